/*
 * Runs the app's home screen. On creation it loads persisted settings and counters from the
 * default shared preferences, starts Google sign-in when the network is up, loads an ad unless the
 * stored accèsPM flag is 1, and lays out a coin counter sized to the screen. Each resume retries
 * silent sign-in and queries in-app purchases; the first purchase must pass an RSA signature check
 * before the accèsPM flag is raised or the purchase is acknowledged. Persisted values go through
 * helper methods that add a delta to the stored int and hand the result and a list to
 * PrefsWriter.store; callers clear that list first and read its element 0 afterwards. Button
 * handlers open other activities, dialogs, achievements or leaderboards, or end the process, and
 * several dialogs close themselves through tick counters advanced by one-second Handler posts.
 */
package com.test.jeu.quizgeo;

import android.accounts.Account;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Base64;
import android.view.Display;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import c.a.a.a.d;
import c.a.a.a.n;
import c.a.a.a.q;
import c.a.a.a.r;
import c.a.a.a.t;
import c.b.b.a.b.a.c.g.i;
import c.b.b.a.b.a.c.g.j;
import c.b.b.a.b.a.c.g.o;
import c.b.b.a.d.p.e;
import c.b.b.a.d.p.g;
import c.b.b.a.d.r.QuizHelpers;
import c.b.b.a.d.r.o0;
import c.b.b.a.d.r.x;
import c.b.b.a.h.a0;
import c.b.b.a.h.s;
import c.b.b.a.h.w;
import app.async.tasks.CompletableTask;
import app.async.tasks.CompleteListener;
import app.async.tasks.SuccessListener;
import app.async.tasks.Task;
import app.async.tasks.TaskCompletionSource;
import app.dialog.AlreadyPremiumDialog;
import app.dialog.ConnectivityChecker;
import app.dialog.LogicInfoDialog;
import app.dialog.MainIntentStarter;
import app.dialog.NetworkErrorDialog;
import app.dialog.PendingPurchaseDialog;
import app.dialog.PremiumDialog;
import app.dialog.PremiumThanksDialog;
import app.dialog.RateAppDialog;
import app.dialog.SecondIntentStarter;
import app.dialog.Base64Rotator;
import app.dialog.GooglePlayUnavailableDialog;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.games.Games;
import com.google.android.gms.games.Player;
import com.google.android.gms.games.multiplayer.Invitation;

import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.Signature;
import java.security.SignatureException;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class MainActivity extends Activity implements t {

    /**
     * Read from the "etatdelaconnexion" intent extra in onCreate, defaulting to 0. The value 0
     * makes onCreate start interactive sign-in or show the network dialog, and together with
     * billingAttempts it selects which purchase query is acted on.
     */
    public int connectionState;
    public BluetoothAdapter bluetoothAdapter;
    public AdView adView;
    /**
     * Holds the coin total after addCoins runs. Like the other lists below, callers clear it, call
     * the matching helper, and then read element 0, so a read made outside that sequence can hit
     * an empty list.
     */
    public ArrayList<Integer> argentList = new ArrayList<>();
    public ArrayList<String> scoreList = new ArrayList<>();
    public ArrayList<Integer> mjAccessList = new ArrayList<>();
    public ArrayList<Integer> pmAccessList = new ArrayList<>();
    public ArrayList<Integer> gsAccessList = new ArrayList<>();
    /**
     * Set to 0 in updateLayout, so addCoins only reloads the stored total there without changing
     * it.
     */
    public int coinDelta;
    public String mode;

    public GoogleSignInClient signInClient = null;
    /**
     * Set to 1 when onCreate finds the network available and to 0 otherwise. showStateDialog
     * branches on it, and imageClick8 passes it to PremiumDialog as "SCORE7".
     */
    public int signedIn;
    /**
     * Set to 1 by onSignedIn and forwarded to Main18Activity as the "Connexiongoogleplay" extra.
     */
    public int googlePlayConnected = 0;
    /**
     * Scratch argument reused for several helper calls; its value only matters during the call it
     * was set for.
     */
    public int lastValue;


    /**
     * Element 0 is the stored "son" value, and click handlers play the button sound only when it
     * is 0.
     */
    public ArrayList<Integer> soundList = new ArrayList<>();
    public int pmAccess;
    public int mjAccess;
    public int gsAccess;
    public d billingClient;
    public String productId = "my_quizgeo_product";
    /**
     * Filled in onCreate and passed through getLicenseKey before it is used as the public key for
     * purchase signatures.
     */
    public String licenseKey = "";
    /**
     * Tick counter shared by the pending-purchase dialog and the dialog in showStateDialog. Each
     * show resets it to 0, so two such timers running at once advance the same counter.
     */
    public int waitTicks = 0;
    /**
     * With one tick per second, a dialog timed against this limit is dismissed on the fourth
     * callback, about four seconds after it is shown.
     */
    public int maxWaitTicks = 3;
    public ArrayList<Integer> gameEntryList = new ArrayList<>();
    public ArrayList<Integer> ratedList = new ArrayList<>();
    /**
     * Tick counter shared by showGooglePlayUnavailableDialog and showInfoDialog.
     */
    public int dialogWaitTicks = 0;
    /**
     * View ids positioned by updateLayout, in the order its loop index relies on.
     */
    public int[] layoutIds = new int[3];


    public ArrayList<Integer> messageList = new ArrayList<>();

    /**
     * Incremented on every queryPurchases call and never reset here, so only one particular call
     * per activity instance applies purchase results.
     */
    public int billingAttempts = 0;

    /**
     * Compared by reference in onSignedIn to skip repeating account setup for the same object.
     */
    public GoogleSignInAccount signedInAccount = null;
    public String accountId;


    /**
     * The body is empty, so results passed here are ignored; purchase handling happens only in the
     * query made by queryPurchases.
     */
    @Override
    public void a(q result, List<c.a.a.a.s> purchases) {

    }

    /**
     * Checks a purchase's signed data against its signature, using the key from getLicenseKey. An
     * invalid key specification surfaces as IOException and becomes false, while a missing RSA or
     * SHA1withRSA provider still escapes as RuntimeException.
     */
    public final boolean verifyPurchase(String signedData, String signature) {
        try {
            String publicKeyBase64 = getLicenseKey();
            // Bezpieczna weryfikacja oparta na kluczu publicznym
            return verifySignature(publicKeyBase64, signedData, signature);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Verifies a Base64 signature over signedData with SHA1withRSA, using an RSA public key
     * supplied as Base64 X.509 bytes. An empty argument, a signature that is not valid Base64, or
     * an InvalidKeyException or SignatureException during verification yields false; a malformed
     * key spec throws IOException.
     */
    public static boolean verifySignature(String publicKeyBase64, String signedData, String signature) throws IOException {
        // TextUtils.isEmpty treats null and "" alike, so null inputs are rejected here before any
        // decoding.
        if(TextUtils.isEmpty(signedData) || TextUtils.isEmpty(publicKeyBase64) || TextUtils.isEmpty(signature)) {
            return false;
        }
        PublicKey key = null;
        try{
            byte[] decodeKey = Base64.decode(publicKeyBase64, Base64.DEFAULT);
            KeyFactory keyFactory = KeyFactory.getInstance("RSA");
            // The decoded bytes must be an X.509 SubjectPublicKeyInfo encoding; any other encoding
            // makes generatePublic throw InvalidKeySpecException.
            key = keyFactory.generatePublic(new X509EncodedKeySpec(decodeKey));
        }catch (NoSuchAlgorithmException e){
            throw new RuntimeException(e);
        }catch (InvalidKeySpecException e){
            throw new IOException("Invalid key specification: " + e);
        }
        byte[] decodedKeySignature;
        try {
            // A malformed signature is treated as a failed check rather than as an error.
            decodedKeySignature = Base64.decode(signature, Base64.DEFAULT);
        } catch (IllegalArgumentException e) {
            return false;
        }
        try {
            Signature sig = Signature.getInstance("SHA1withRSA");
            sig.initVerify(key);
            // getBytes uses the platform default charset, so these bytes must match the encoding
            // the data had when it was signed.
            sig.update(signedData.getBytes());

            return sig.verify(decodedKeySignature);
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        } catch (InvalidKeyException | SignatureException e) {
        }
        // Reached when initVerify rejects the key or the verifier raises SignatureException.
        return false;
    }

    /**
     * Builds a new billing client on each call, connects it, and on a successful connection
     * queries "inapp" purchases inside the callback, waiting up to 5000 ms. Only the first
     * purchase in the list is examined: it must pass verifyPurchase and match productId before its
     * state decides between raising the accèsPM flag and showing the pending dialog.
     */
    public void queryPurchases() {
        try {
            billingAttempts = billingAttempts + 1;

            // The activity is passed as the listener, which ties this client to the empty callback
            // above.
            billingClient = new c.a.a.a.j(this, 0, 0, true, this);

            billingClient.a(new c.a.a.a.o() {
                @Override
                public void a() {

                }

                @Override
                public void a(q billingResult) {
                    // Only a result field a of 0 continues; any other setup result leaves the
                    // stored state unchanged.
                    if (billingResult.a == 0) {

                        c.a.a.a.j client = ((c.a.a.a.j) billingClient);
                        c.a.a.a.s.a_2 purchasesResult;
                        // Each failure path builds a result with a different code from r and a
                        // null list.
                        if (!client.a()) {
                            purchasesResult = new c.a.a.a.s.a_2(r.m, null);
                        } else {
                            if (TextUtils.isEmpty("inapp")) {
                                ((c.a.a.b.a_2) null).b("BillingClient", "Please provide a valid SKU type.");
                                purchasesResult = new c.a.a.a.s.a_2(r.f, null);
                            } else {
                                // The future is awaited with the same 5000 ms bound. A timeout or
                                // a cancellation maps to one result code, and any other exception
                                // maps to another.
                                Future future = client.a(new n(client, "inapp"), 5000L, null);
                                try {
                                    purchasesResult = (c.a.a.a.s.a_2) future.get(5000, TimeUnit.MILLISECONDS);
                                }
                                catch (TimeoutException | CancellationException e) {
                                    purchasesResult = new c.a.a.a.s.a_2(r.n, null);
                                } catch (Exception e) {
                                    purchasesResult = new c.a.a.a.s.a_2(r.i, null);
                                }
                            }
                        }


                        List<c.a.a.a.s> purchasesList = purchasesResult.a;
                        if (purchasesList.size() != 0) {

                            // The purchase list is acted on by exactly one call. With
                            // connectionState 0 that is the second query, for example the one made
                            // by the second onResume; with connectionState 1 it is the first. Any
                            // other attempt count returns here without touching the stored flags.
                            boolean firstFlag = (connectionState == 0 && billingAttempts == 2);
                            boolean secondFlag = (connectionState == 1 && billingAttempts == 1);

                            if (!firstFlag && !secondFlag) {
                                return;
                            }

                            // The signature check runs on fields a and b of the first purchase; if
                            // it fails, every update below is skipped without notice.
                            if (verifyPurchase(
                                    purchasesList.get(0).a,
                                    purchasesList.get(0).b
                            )) {

                                // optString returns "" when the key is absent, and that never
                                // equals productId, so such a purchase is ignored.
                                String purchaseProductId = purchasesList.get(0).c.optString("productId");

                                if (purchaseProductId.equals(productId)) {

                                    // States 1 and 2 are checked independently, and any other
                                    // state value changes nothing.
                                    if (purchasesList.get(0).a() == 1) {

                                        // UPDATE PREMIUM STATUS: ACCEPTED
                                        pmAccessList.removeAll(pmAccessList);
                                        // setPmAccess(1) adds 1 to the stored accèsPM value and
                                        // clamps the sum to 1, so the flag is 1 afterwards
                                        // whatever was stored.
                                        pmAccess = 1;
                                        setPmAccess(pmAccess);

                                        // UPDATE MESSAGE COUNTER
                                        messageList.removeAll(messageList);
                                        // addMessageCount adds 1 to the stored "affichemessagePM"
                                        // counter, so the dialog below appears only when the new
                                        // total is 1. A stored 0 becomes 1 and shows it, while
                                        // later queries reach 2, 3 and so on and show nothing.
                                        lastValue = 1;
                                        addMessageCount(lastValue);

                                        // SHOW CONFIRMATION MESSAGE
                                        if (messageList.get(0) == 1) {
                                            DialogFragment dialog = new PremiumThanksDialog();
                                            FragmentManager manager = getFragmentManager();
                                            Bundle data = new Bundle();
                                            data.putString("SCORE6", scoreList.get(0));
                                            dialog.setArguments(data);
                                            dialog.show(manager, "Dialog9");
                                            dialog.setStyle(2, 0);
                                        }

                                        // ACKNOWLEDGE PURCHASE IF REQUIRED
                                        if (!purchasesList.get(0).c.optBoolean("acknowledged", true)) {
                                            // optBoolean defaults to true, so acknowledgement is
                                            // sent only when the purchase data holds
                                            // "acknowledged" explicitly set to false.
                                            String acknowledgePurchaseToken = purchasesList.get(0).b();
                                            c.a.a.a.a_2 acknowledgeParams = new c.a.a.a.a_2(null);
                                            acknowledgeParams.a = null;
                                            acknowledgeParams.b = acknowledgePurchaseToken;

                                            // On a 0 result the flag is set again and
                                            // PremiumThanksDialog is shown again, this time
                                            // without checking the message counter.
                                            billingClient.a(acknowledgeParams, new c.a.a.a.b_2() {
                                                @Override
                                                public void a(q billingResult) {
                                                    if (billingResult.a == 0) {

                                                        pmAccessList.removeAll(pmAccessList);
                                                        pmAccess = 1;
                                                        setPmAccess(pmAccess);

                                                        DialogFragment dialog = new PremiumThanksDialog();
                                                        FragmentManager manager = getFragmentManager();
                                                        Bundle data = new Bundle();
                                                        data.putString("SCORE6", scoreList.get(0));
                                                        dialog.setArguments(data);
                                                        dialog.show(manager, "Dialog9");
                                                        dialog.setStyle(2, 0);

                                                    }
                                                }
                                            });
                                        }

                                    }

                                    if (purchasesList.get(0).a() == 2) {

                                        // PURCHASE PENDING: SHOW WAITING DIALOG
                                        waitTicks = 0;
                                        // The dialog closes itself through the waitTicks timer
                                        // below, with no user action needed.
                                        DialogFragment pendingDialog = new PendingPurchaseDialog();
                                        FragmentManager manager = getFragmentManager();
                                        Bundle data = new Bundle();
                                        data.putString("SCORE6", scoreList.get(0));
                                        pendingDialog.setArguments(data);
                                        pendingDialog.show(manager, "Dialog11");
                                        pendingDialog.setStyle(2, 0);

                                        final Handler pendingDialogHandler = new Handler();
                                        final Runnable pendingDialogRunnable = new Runnable() {
                                            @Override
                                            public void run() {
                                                // Each run either dismisses the dialog or adds one
                                                // tick and reposts itself a second later. Starting
                                                // from 0, the counter goes to 1, 2 and 3, and the
                                                // fourth run dismisses.
                                                if (waitTicks == maxWaitTicks) {
                                                    pendingDialog.dismiss();
                                                } else {
                                                    incrementWaitTicks();
                                                    pendingDialogHandler.postDelayed(this, 1000);
                                                }
                                            }
                                        };
                                        pendingDialogHandler.postDelayed(pendingDialogRunnable, 1000);

                                    }

                                }
                            }
                        }
                    }
                }
            });
            return;
        } catch (Throwable th) {
            throw th;
        }
    }



    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // 9001 is the request code used by startSignInIntent, so only that result is handled here;
        // super is called for every request code.
        if (requestCode == 9001) {
            // The sign-in result is turned into a task. A missing result fails with Status.h, a
            // result whose status passes b.x() and carries a non-null account c succeeds, and any
            // other result fails with its own status.
            GoogleSignInResult signInResult = i.a(intent);
            Task<GoogleSignInAccount> task;
            if (signInResult == null) {
                task = QuizHelpers.forException(a.a.b.a.a_2.a(Status.h));
            } else {
                if (signInResult.b.x() && signInResult.c != null) {
                    CompletableTask<GoogleSignInAccount> completedTask = new CompletableTask<>();
                    task = completedTask;
                    completedTask.setResult(signInResult.c);
                } else {
                    task = QuizHelpers.forException(a.a.b.a.a_2.a(signInResult.b));
                }
            }

            try {
                // getResultOrThrow rethrows the stored failure as ApiException, which routes every
                // failure path into the catch block.
                GoogleSignInAccount account = (GoogleSignInAccount) task.getResultOrThrow(ApiException.class);
                onSignedIn(account);
            } catch (ApiException apiException) {
                String str = apiException.getMessage();
                if (str != null) {
                    str.isEmpty();
                }
                onSignInFailed();
                // Adding -1 brings the stored accèsGS value to 0: a stored 1 becomes 0, and a
                // stored 0 becomes -1 and is clamped back to 0.
                gsAccessList.removeAll(gsAccessList);
                gsAccess = -1;
                setGsAccess(gsAccess);
                // The dialog shows the exception message, which may be null.
                new AlertDialog.Builder(this)
                        .setMessage(str)
                        .setNeutralButton(android.R.string.ok, null)
                        .show();
            }
        }
        super.onActivityResult(requestCode, resultCode, intent);
    }

    public void onSignInFailed() {
        // Nothing extra to do when sign-in fails
    }

    /**
     * Resolves a sign-in without UI. It reuses a saved result when that result is compatible and
     * fresh, returns a failed result when d() returns 3, and otherwise issues a silent sign-in
     * call. The pending result is bridged into a TaskCompletionSource whose task reports back to
     * this activity.
     */
    public void signInSilently() {
        GoogleSignInClient googleSignInClient = this.signInClient;
        e apiClient = googleSignInClient.a();
        Context context = googleSignInClient.a;
        GoogleSignInOptions options = googleSignInClient.c_4;
        boolean noImplementation = googleSignInClient.d() == 3;
        i.a.a("silentSignIn()");
        i.a.a("getEligibleSavedSignInResult()");
        QuizHelpers.checkNotNull(options);
        GoogleSignInResult savedResult = null;
        // Saved options come from o.a(context); when none are saved, control falls through to the
        // later branches.
        GoogleSignInOptions savedOptions = o.a(context).c();
        if (savedOptions != null) {
            Account savedAccount = savedOptions.d;
            Account requestedAccount = options.d;
            // Two null accounts count as the same account; otherwise equals decides.
            boolean sameAccount = savedAccount == null ? requestedAccount == null : savedAccount.equals(requestedAccount);
            // Reuse also requires the saved options' x() entries to include every entry the
            // requested options hold, compared as sets so that order and duplicates do not matter.
            if (sameAccount && !options.f && (!options.e || (savedOptions.e && options.h.equals(savedOptions.h)))
                    && new HashSet<>(savedOptions.x()).containsAll(new HashSet<>(options.x()))) {
                // Worked example for the freshness test below: with the account's i equal to 10000
                // seconds, a clock reading of 9600 seconds passes because 9600 < 9700, while 9800
                // seconds fails and forces a new call.
                GoogleSignInAccount googleSignInAccount = o.a(context).b();
                // The saved account is only reused while it stays valid for more than 300 seconds
                if (googleSignInAccount != null
                        && GoogleSignInAccount.o.a() / 1000L < googleSignInAccount.i - 300L) {
                    savedResult = new GoogleSignInResult(googleSignInAccount, Status.f);
                }
            }
        }
        g pendingResult;
        if (savedResult != null) {
            i.a.a("Eligible saved sign in result found");
            pendingResult = a.a.b.a.a_2.a(savedResult, apiClient);
        } else if (noImplementation) {
            pendingResult = a.a.b.a.a_2.a(new GoogleSignInResult(null, new Status(4)), apiClient);
        } else {
            i.a.a("trySilentSignIn()");
            c.b.b.a.d.p.n.c_2 signInCall = apiClient.a(new j(apiClient, context, options));
            pendingResult = new c.b.b.a.d.p.n.l<>(signInCall);
        }
        GoogleSignInClient.a_2 resultConverter = GoogleSignInClient.j;
        x.b_2 exceptionConverter = x.a;
        TaskCompletionSource<GoogleSignInAccount> taskSource = new TaskCompletionSource<>();
        // The pending result's completion is handed to o0 together with both converters and
        // taskSource, whose task the listener below waits on.
        pendingResult.a(new o0(pendingResult, taskSource, resultConverter, exceptionConverter));


        // Success forwards the account to onSignedIn; failure lowers the stored accèsGS value the
        // same way onActivityResult does.
        taskSource.task.addOnCompleteListener(this, new CompleteListener<GoogleSignInAccount>() {
            @Override
            public void onComplete(Task<GoogleSignInAccount> task) {
                if (task.isSuccessful()) {
                    MainActivity.forwardSignIn(MainActivity.this, task.getResult());
                } else {
                    MainActivity.this.onSignInFailed();
                    gsAccessList.removeAll(gsAccessList);
                    gsAccess = -1;
                    setGsAccess(gsAccess);
                }
            }
        });
    }

    public static void forwardSignIn(MainActivity activity, GoogleSignInAccount googleSignInAccount) {
        activity.onSignedIn(googleSignInAccount);
    }

    /**
     * Records a newly seen account, raises the accèsGS flag to 1, and fetches the player id
     * asynchronously into accountId. The games-client lookup after the if statement runs on every
     * call, even for the same account.
     */
    public final void onSignedIn(GoogleSignInAccount googleSignInAccount) {
        if (signedInAccount != googleSignInAccount) {
            this.signedInAccount = googleSignInAccount;
            googlePlayConnected = 1;
            gsAccessList.removeAll(gsAccessList);
            gsAccess = 1;
            setGsAccess(gsAccess);
            // accountId keeps its previous value until this success callback runs, so code that
            // reads it right after sign-in can still see the old value.
            Games.getPlayersClient(this, googleSignInAccount).a(0, new w()).addOnSuccessListener(new SuccessListener() {
                public void onSuccess(Object obj) {
                    Player player = (Player) obj;
                    MainActivity.this.accountId = player.getPlayerId();

                }
            });
        }
        // The returned Bundle may be null or may lack an "invitation" entry, and both cases are
        // checked before use.
        Games.getGamesClient(this, googleSignInAccount).a(0, new a0()).addOnSuccessListener(new SuccessListener() {
            public void onSuccess(Object obj) {
                Bundle bundle = (Bundle) obj;
                if (bundle != null) {
                    Invitation invitation = (Invitation) bundle.getParcelable("invitation");
                    if (invitation != null) {
                        invitation.getInvitationId();
                    }
                }
            }
        });
    }

    /**
     * Chooses the sign-in intent by looking up d() - 1 in c.b.b.a.b.a.c.j.a. A value of 1 gets the
     * APPAUTH_SIGN_IN action, 2 gets the plain intent, and any other value gets the NO_IMPL
     * action. The result comes back to onActivityResult under request code 9001.
     */
    public void startSignInIntent() {
        GoogleSignInClient googleSignInClient = this.signInClient;
        Context context = googleSignInClient.a;
        Intent intent;
        int implementation = c.b.b.a.b.a.c.j.a[googleSignInClient.d() - 1];
        if (implementation == 1) {
            GoogleSignInOptions options = googleSignInClient.c_4;
            i.a.a("getFallbackSignInIntent()");
            Intent fallbackIntent = i.a(context, options);
            fallbackIntent.setAction("com.google.android.gms.auth.APPAUTH_SIGN_IN");
            intent = fallbackIntent;
        } else if (implementation != 2) {
            GoogleSignInOptions options = googleSignInClient.c_4;
            i.a.a("getNoImplementationSignInIntent()");
            Intent noImplementationIntent = i.a(context, options);
            noImplementationIntent.setAction("com.google.android.gms.auth.NO_IMPL");
            intent = noImplementationIntent;
        } else {
            intent = i.a(context, googleSignInClient.c_4);
        }
        startActivityForResult(intent, 9001);
    }

    /**
     * Reloads the coin total and the accèsGS flag, and submits the coins to the stars leaderboard
     * when accèsGS is 1. It then positions and sizes three views from the screen dimensions and
     * the coin count.
     */
    public void updateLayout() {

        ConnectivityChecker.getInstance(getApplicationContext()).isNetworkAvailable();

        // A delta of 0 leaves the stored "argent" total unchanged and only loads it for the reads
        // below.
        coinDelta = 0;
        argentList.removeAll(argentList);
        addCoins(coinDelta);


        // Same read-only pattern for accèsGS: a delta of 0 is clamped into 0..1 and stored back.
        gsAccessList.removeAll(gsAccessList);
        gsAccess = 0;
        setGsAccess(gsAccess);

        if (gsAccessList.get(0) == 1) {
            c.b.b.a.d.p.d leaderboardsClient = Games.getLeaderboardsClient(this, GoogleSignIn.getLastSignedInAccount(this));
            String str = getString(R.string.leaderboard_stars);
            // The score sent is the coin total read above, widened to long.
            leaderboardsClient.a(1, new s(str, (long) argentList.get(0)));
        }


        Display display = getWindowManager().getDefaultDisplay();
        int screenWidth = display.getWidth();
        int screenHeight = display.getHeight();
        float width = screenWidth;
        float widthSquared = width * width;

        // The sizes are quadratic or linear in the screen width. For a 1080-pixel width, textSize
        // is round(13.07 - 4.82 + 11.1) = 19, smallBoxWidth is round(212.76 + 42.81 + 26.9) = 282,
        // mediumBoxWidth is round(315.36 + 3.01 + 4.29) = 323, and largeBoxWidth is round(337.5 +
        // 10) = 348.
        int textSize = (int) Math.round(0.0121F * width + -4.13e-06F * widthSquared + 11.1);
        int smallBoxWidth = (int) Math.round(0.197F * width + 3.67e-05F * widthSquared + 26.9);
        int mediumBoxWidth = (int) Math.round(0.292F * width + widthSquared * 2.58e-06F + 4.29);
        int largeBoxWidth = (int) Math.round((double) (0.3125F * width + 10.0F));

        // For a 1920-pixel height, the box height is round(112.94 + 2.94) = 116.
        int boxHeight = (int) Math.round(screenHeight * 0.058823F + 2.9412);
        Math.round((double) (0.0125F * width + 9.0F));
        Math.round(0.0227F * width + 14.76);
        // Negative and growing in size with width: at 1080 pixels it is about -4.85, so the text
        // shadow is shifted up and to the left.
        float shadowOffset = (float) (width * -0.00423F - 0.285714);

        ConstraintLayout constrainLayout = findViewById(R.id.ligne0);


        // Index 0 gets a size and a background, index 1 only a coin-dependent horizontal bias, and
        // index 2 the coin text; the loop branches on these positions.
        layoutIds[0] = R.id.boiteargent;
        layoutIds[1] = R.id.piece2;
        layoutIds[2] = R.id.afficheboiteargent;

        // A single ConstraintSet is reused. Each pass clones the layout after the previous pass
        // applied its changes, so earlier views keep their new constraints.
        ConstraintSet set = new ConstraintSet();
        for (int j = 0; j < layoutIds.length; j++) {


            float horizontalBias = 0;
            float verticalBias = 0;


            if (j == 0) {
                horizontalBias = 0.5F;
                verticalBias = 0.035000004F;
            }
            // The thresholds match the width tiers below: up to 9999 coins gives 0.42, 10000 to
            // 99999 gives 0.4, and above 99999 gives 0.38.
            if (j == 1) {
                horizontalBias = 0;
                verticalBias = 0.014000002F;
                if (argentList.get(0).intValue() <= 9999) {
                    horizontalBias = (float) 0.42;
                }
                if ((9999 < argentList.get(0).intValue()) && (argentList.get(0).intValue() <= 99999)) {
                    horizontalBias = (float) 0.4;
                }
                if (99999 < argentList.get(0).intValue()) {
                    horizontalBias = (float) 0.38;
                }
            }


            if (j == 2) {
                horizontalBias = (float) 0.54;
                verticalBias = (float) 0.046;
            }


            set.clone(constrainLayout);

            // Pinning all four sides to the parent makes the biases set below the only thing that
            // positions each view inside it.
            set.connect(layoutIds[j], ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, 0);
            set.connect(layoutIds[j], ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, 0);
            set.connect(layoutIds[j], ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END, 0);
            set.connect(layoutIds[j], ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, 0);


            // The width follows the same three coin tiers; for example, 15000 coins selects
            // mediumBoxWidth.
            if (j == 0) {
                if (argentList.get(0).intValue() <= 9999) {
                    set.constrainWidth(layoutIds[j], smallBoxWidth);
                }
                if ((9999 < argentList.get(0).intValue()) && (argentList.get(0).intValue() <= 99999)) {
                    set.constrainWidth(layoutIds[j], mediumBoxWidth);
                }
                if (99999 < argentList.get(0).intValue()) {
                    set.constrainWidth(layoutIds[j], largeBoxWidth);
                }
                set.constrainHeight(layoutIds[j], boxHeight);
            }
            set.setHorizontalBias(layoutIds[j], horizontalBias);
            set.setVerticalBias(layoutIds[j], verticalBias);

            // applyTo runs once per view, so the layout is updated three times per call.
            set.applyTo(constrainLayout);


            constrainLayout.setConstraintSet(null);
            constrainLayout.requestLayout();


            if (j == 0) {
                findViewById(layoutIds[j]).setBackgroundResource(R.drawable.argent_background3);
            }

            // This view must be a TextView; it shows the coin total at the computed size with a
            // black shadow.
            if (j == 2) {
                ((TextView) findViewById(layoutIds[j])).setText(String.valueOf(argentList.get(0)));
                ((TextView) findViewById(layoutIds[j])).setTextSize(textSize);
                ((TextView) findViewById(layoutIds[j])).setShadowLayer(1, shadowOffset, shadowOffset, Color.parseColor("#000000"));
            }

        }
    }

    /**
     * Each click handler checks the stored "son" value first and plays the tap sound only when it
     * is 0.
     */
    public void imageClick1(View view) {
        if (soundList.get(0) == 0) playButtonSound();

        Intent intent = new Intent(this, Main18Activity.class);
        // Passes the sign-in state, which is 1 once onSignedIn has run and 0 before that, to the
        // next screen, then finishes this one.
        intent.putExtra("Connexiongoogleplay", googlePlayConnected);
        startActivity(intent);
        finish();

    }


    public void imageClick2(View view) {

        if (soundList.get(0) == 0) playButtonSound();
        startActivity(new Intent(this, Main4Activity.class));
        finish();
    }

    public void imageClick3(View view) {


        if (soundList.get(0) == 0) playButtonSound();
        // Disables the default Bluetooth adapter when one exists and ends the whole process; the
        // back key in onKeyDown does the same.
        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (bluetoothAdapter != null) bluetoothAdapter.disable();
        System.exit(0);
        finish();
    }


    /**
     * Shows LogicInfoDialog with the language value from scoreList as "SCORE6", like the other
     * dialogs here.
     */
    public void imageClick4(View view) {
        if (soundList.get(0) == 0) playButtonSound();
        DialogFragment dialogFragment = new LogicInfoDialog();
        FragmentManager manager = getFragmentManager();
        Bundle bundle = new Bundle();
        bundle.putString("SCORE6", scoreList.get(0));
        dialogFragment.setArguments(bundle);
        dialogFragment.show(manager, "Dialog135");
        dialogFragment.setStyle(DialogFragment.STYLE_NO_FRAME, 0);

    }


    public void imageClick5(View view) {
        if (soundList.get(0) == 0) playButtonSound();
        // Reloads accèsGS. A value of 0 shows the unavailable dialog with its timer, and 1 opens
        // achievements through MainIntentStarter once the call succeeds.
        gsAccessList.removeAll(gsAccessList);
        gsAccess = 0;
        setGsAccess(gsAccess);

        if (gsAccessList.get(0) == 0)

            showGooglePlayUnavailableDialog();

        if (gsAccessList.get(0) == 1) {
            Games.getAchievementsClient(this, GoogleSignIn.getLastSignedInAccount(this)).a(0, new c.b.b.a.h.q()).addOnSuccessListener(new MainIntentStarter(this));
        }
    }

    public void imageClick6(View view) {
        if (soundList.get(0) == 0) playButtonSound();

        gsAccessList.removeAll(gsAccessList);
        gsAccess = 0;
        setGsAccess(gsAccess);

        if (gsAccessList.get(0) == 0) showGooglePlayUnavailableDialog();

        if (gsAccessList.get(0) == 1) {
            // Same flow as imageClick5, but for leaderboards, with SecondIntentStarter handling
            // the success.
            Games.getLeaderboardsClient(this, GoogleSignIn.getLastSignedInAccount(this)).a(0, new c.b.b.a.h.r()).addOnSuccessListener(new SecondIntentStarter(this));
        }

    }


    public void imageClick7(View view) {

        if (soundList.get(0) == 0) playButtonSound();
        startActivity(new Intent(this, Main11Activity.class));
        finish();

    }

    public void imageClick8(View view) {
        if (soundList.get(0) == 0) playButtonSound();

        DialogFragment dialogFragment = new PremiumDialog();
        FragmentManager manager = getFragmentManager();
        Bundle bundle = new Bundle();
        bundle.putString("SCORE6", scoreList.get(0));
        // signedIn tells the dialog whether onCreate found a network connection.
        bundle.putInt("SCORE7", signedIn);
        dialogFragment.setArguments(bundle);
        dialogFragment.show(manager, "Dialog15");
        dialogFragment.setStyle(DialogFragment.STYLE_NO_FRAME, 0);

    }


    /**
     * Every resume retries silent sign-in and starts a new purchase query. Each query increments
     * billingAttempts, which decides whether its results are applied.
     */
    @Override
    public void onResume() {
        super.onResume();
        signInSilently();
        queryPurchases();


    }

    /**
     * When signedIn is 1, it reloads accèsPM: 0 opens Main17Activity and finishes, while 1 shows
     * AlreadyPremiumDialog, which closes after about four seconds. When signedIn is 0, the network
     * dialog is shown instead.
     */
    public void showStateDialog() {
        if (signedIn == 1) {
            pmAccessList.removeAll(pmAccessList);
            pmAccess = 0;
            setPmAccess(pmAccess);

            if (pmAccessList.get(0) == 0) {
                startActivity(new Intent(this, Main17Activity.class));
                finish();
            }


            if (pmAccessList.get(0) == 1) {
                // Resets the same waitTicks counter that the pending-purchase dialog uses.
                waitTicks = 0;
                DialogFragment dialogFragment = new AlreadyPremiumDialog();
                FragmentManager manager = getFragmentManager();
                Bundle bundle = new Bundle();
                bundle.putString("SCORE6", scoreList.get(0));
                dialogFragment.setArguments(bundle);
                dialogFragment.show(manager, "Dialog10");
                dialogFragment.setStyle(2, 0);
                final Handler dialogHandler = new Handler();
                final Runnable dialogTimeout = new Runnable() {
                    @Override
                    public void run() {
                        if (waitTicks == maxWaitTicks) {
                            dialogFragment.dismiss();
                        } else {
                            incrementWaitTicks();
                            dialogHandler.postDelayed(this, 1000);
                        }
                    }
                };
                dialogHandler.postDelayed(dialogTimeout, 1000);
            }

        }

        if (signedIn == 0) {
            showInfoDialog();

        }
    }

    /**
     * Shows GooglePlayUnavailableDialog and dismisses it on the fourth one-second tick of
     * dialogWaitTicks; showInfoDialog uses the same counter and timing.
     */
    public void showGooglePlayUnavailableDialog() {
        dialogWaitTicks = 0;
        DialogFragment dialogFragment = new GooglePlayUnavailableDialog();
        FragmentManager manager = getFragmentManager();
        Bundle bundle = new Bundle();
        bundle.putString("SCORE6", scoreList.get(0));
        dialogFragment.setArguments(bundle);
        dialogFragment.show(manager, "Dialog31");
        dialogFragment.setStyle(DialogFragment.STYLE_NO_FRAME, 0);

        final Handler dialogHandler = new Handler();
        final Runnable dialogTimeout = new Runnable() {
            @Override
            public void run() {
                if (dialogWaitTicks == maxWaitTicks) {
                    dialogFragment.dismiss();
                } else {
                    incrementDialogWaitTicks();
                    dialogHandler.postDelayed(this, 1000);
                }
            }
        };
        dialogHandler.postDelayed(dialogTimeout, 1000);

    }

    /**
     * Shows NetworkErrorDialog with the same self-dismissing timer as
     * showGooglePlayUnavailableDialog.
     */
    public void showInfoDialog() {
        dialogWaitTicks = 0;
        DialogFragment dialogFragment = new NetworkErrorDialog();
        FragmentManager manager = getFragmentManager();
        Bundle bundle = new Bundle();
        bundle.putString("SCORE6", scoreList.get(0));
        dialogFragment.setArguments(bundle);
        dialogFragment.show(manager, "Dialog32");
        dialogFragment.setStyle(DialogFragment.STYLE_NO_FRAME, 0);

        final Handler dialogHandler = new Handler();
        final Runnable dialogTimeout = new Runnable() {
            @Override
            public void run() {
                if (dialogWaitTicks == maxWaitTicks) {
                    dialogFragment.dismiss();
                } else {
                    incrementDialogWaitTicks();
                    dialogHandler.postDelayed(this, 1000);
                }
            }
        };
        dialogHandler.postDelayed(dialogTimeout, 1000);
    }

    /**
     * In "écriture" mode it maps choices 1, 2 and 3 to "fr", "en" and "sp"; in "lecture" mode it
     * reuses the stored "talangue" value, which defaults to "fr". Any other mode or choice leaves
     * the language as "". The result goes to PrefsWriter.store with scoreList, whose element 0 the
     * dialogs pass on as "SCORE6".
     */
    public void saveLanguage(int languageChoice, String mode) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
        String storedLanguage = preferences.getString("talangue", "fr");
        String language = "";

        if (mode.equals("écriture")) {
            if (languageChoice == 1)
                language = "fr";
            if (languageChoice == 2)
                language = "en";
            if (languageChoice == 3)
                language = "sp";
        }

        // The two mode strings cannot both match, so at most one branch sets the language.
        if (mode.equals("lecture"))
            language = storedLanguage;


        app.util.PrefsWriter.store(scoreList, language, preferences, "talangue", language);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key disables Bluetooth if an adapter exists and exits the process; other keys
        // get the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
            if (bluetoothAdapter != null) bluetoothAdapter.disable();
            System.exit(0);
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Creates a new player for each tap and releases it on completion, so overlapping taps each
     * hold their own player until it finishes.
     */
    public void playButtonSound() {
        MediaPlayer buttonsound = MediaPlayer.create(this, R.raw.sonbouton);
        buttonsound.setVolume(100, 100);
        buttonsound.setOnCompletionListener(MediaPlayer::release);
        buttonsound.start();
    }

    /**
     * Adds the delta to the stored accèsGS value and clamps the sum into 0..1 before storing it: a
     * delta of 0 just rereads, +1 forces 1, and -1 forces 0. setSound, setPmAccess and setMjAccess
     * follow the same rule for their own keys.
     */
    public void setGsAccess(int gsAccess) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        gsAccess += sharedPreferences.getInt("accèsGS", 0);
        if (gsAccess > 1) gsAccess = 1;
        if (gsAccess < 0) gsAccess = 0;
        app.util.PrefsWriter.store(gsAccess, gsAccessList, sharedPreferences, "accèsGS", gsAccess);
    }

    /**
     * Same clamp as setGsAccess, applied to the "son" key.
     */
    public void setSound(int sound) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        sound += sharedPreferences.getInt("son", 0);
        if (sound > 1) sound = 1;
        if (sound < 0) sound = 0;
        app.util.PrefsWriter.store(sound, soundList, sharedPreferences, "son", sound);
    }

    /**
     * Same clamp for "accèsPM"; for example, a stored 1 with a delta of 1 gives 2, which is
     * clamped to 1.
     */
    public void setPmAccess(int pmAccess) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        pmAccess += sharedPreferences.getInt("accèsPM", 0);
        if (pmAccess > 1) pmAccess = 1;
        if (pmAccess < 0) pmAccess = 0;
        app.util.PrefsWriter.store(pmAccess, pmAccessList, sharedPreferences, "accèsPM", pmAccess);
    }

    public void setMjAccess(int mjAccess) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        mjAccess += sharedPreferences.getInt("accèsMJ", 0);
        if (mjAccess > 1) mjAccess = 1;
        if (mjAccess < 0) mjAccess = 0;
        app.util.PrefsWriter.store(mjAccess, mjAccessList, sharedPreferences, "accèsMJ", mjAccess);
    }

    /**
     * Unlike the access setters, this counter and those in addCoins, addGameEntry and addRated are
     * not clamped, so each stored total changes by exactly the delta.
     */
    public void addMessageCount(int messageCount) {
        SharedPreferences shared = PreferenceManager.getDefaultSharedPreferences(this);
        messageCount += shared.getInt("affichemessagePM", 0);

        app.util.PrefsWriter.store(messageCount, messageList, shared, "affichemessagePM", messageCount);
    }

    /**
     * A delta of 0 reloads the coin total; a positive or negative delta changes the stored
     * "argent" value by that amount.
     */
    public void addCoins(int argent) {
        SharedPreferences shared = PreferenceManager.getDefaultSharedPreferences(this);
        argent += shared.getInt("argent", 0);

        app.util.PrefsWriter.store(argent, argentList, shared, "argent", argent);
    }

    public void addGameEntry(int gameEntries) {
        SharedPreferences shared = PreferenceManager.getDefaultSharedPreferences(this);
        gameEntries += shared.getInt("entréedanslejeu", 0);

        app.util.PrefsWriter.store(gameEntries, gameEntryList, shared, "entréedanslejeu", gameEntries);
    }

    public void addRated(int ratedIntent) {
        SharedPreferences shared = PreferenceManager.getDefaultSharedPreferences(this);
        ratedIntent += shared.getInt("jeujamaisnoté", 0);

        app.util.PrefsWriter.store(ratedIntent, ratedList, shared, "jeujamaisnoté", ratedIntent);
    }

    /**
     * Adds 1 to the stored "jeujamaisnoté" counter, which makes it nonzero and so stops onCreate
     * from showing RateAppDialog again.
     */
    public void resetRated() {
        ratedList.removeAll(ratedList);
        lastValue = 1;
        addRated(lastValue);
    }

    /**
     * Starts Main20Activity and finishes this one so that it does not stay on the back stack.
     */
    public void openMainScreen20() {
        startActivity(new Intent(this, Main20Activity.class));
        finish();
    }

    public void incrementWaitTicks() {
        waitTicks = waitTicks + 1;
    }

    public void incrementDialogWaitTicks() {
        dialogWaitTicks = dialogWaitTicks + 1;
    }

    /**
     * The output is passed to verifySignature, which needs a Base64 X.509 RSA public key.
     */
    public String getLicenseKey() {
        // The stored key is kept in an encoded form
        return Base64Rotator.rotate(licenseKey);
    }

    /**
     * Sets up a portrait, full-screen window, then reads persisted state in an order later steps
     * rely on: the language before any dialog that passes scoreList element 0, and accèsPM before
     * deciding whether to load an ad. It then starts sign-in or shows the network dialog, counts
     * this entry, may ask for a rating, and lays out the coin display.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        // requestWindowFeature must be called before setContentView, which comes below.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // setNavigationBarColor exists only from API 21, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setNavigationBarColor(getResources().getColor(R.color.navigationbar_color));
        }

        setContentView(R.layout.activity_main);


        // Assigned here, before onResume triggers the first queryPurchases, so getLicenseKey has a
        // value when signatures are checked.
        licenseKey = "HDDwDevIwbflcfdB4rVafQhZueZjfX9vNGXforQexBruEzQFIukIr+ZlQsiUNyqnyBp8qxb8M9R5g0wI32zUnUr8PnRXxX6K9acQ8szw8R/9nRLczkDsmSJiSXc5EU+ABEjx1mdSj3M5Yt1hrN8WqDSTOYH6A2NQ/kP53uyBoGMqNIjNtkdPxj2ArPQDgC4y3mFo9/ZuWy0ivZZUo4fCO7OJhHQdQ5piu2JbEzf8HDZTJ+46m2jAMRdGB4KNf/qYj5Kc4Rlq5qDBZjgLGc1Dm5EtfNgeY9mj0PzIrxP3us77jAgOqRGLBLT5BsYeXh7P1/LnAvajVuMoJnd0nZIBP+3L2GTWp8ECAdqNuYnmjnErDEOTJpQCECdK3ApU6QR2qZYpsVqk";


        GoogleSignInOptions signInOptions = GoogleSignInOptions.p;
        QuizHelpers.checkNotNull(signInOptions);
        signInClient = new GoogleSignInClient(this, signInOptions);

        Intent intent = getIntent();
        // A missing extra yields 0, the state that triggers sign-in or the network dialog below.
        connectionState = intent.getIntExtra("etatdelaconnexion", 0);


        MobileAds.initialize(this, getString(R.string.admob_app_id));
        adView = findViewById(R.id.adView);

        // A delta of 0 reads the stored accèsPM flag, and the ad is requested only when it is not
        // 1.
        pmAccessList.removeAll(pmAccessList);
        pmAccess = 0;
        setPmAccess(pmAccess);
        if (pmAccessList.get(0) != 1) {
            AdRequest adRequest = app.util.PrefsWriter.buildAdRequest();
            adView.loadAd(adRequest);
        }

        // A delta of 1 sets the stored accèsMJ flag to 1 on every start.
        mjAccessList.removeAll(mjAccessList);
        mjAccess = 1;
        setMjAccess(mjAccess);

        // Reads the stored language into scoreList; this must come before every dialog that reads
        // element 0.
        mode = "lecture";
        lastValue = 0;
        scoreList.removeAll(scoreList);
        saveLanguage(lastValue, mode);


        // Loads the stored "son" value that the click handlers check before playing sounds.
        soundList.removeAll(soundList);
        lastValue = 0;
        setSound(lastValue);


        // Network availability alone decides signedIn, and interactive sign-in is started only
        // when connectionState is 0.
        if (ConnectivityChecker.getInstance(getApplicationContext()).isNetworkAvailable()) {
            signedIn = 1;
            if (connectionState == 0) {
                startSignInIntent();
            }
        } else {

            // Lowers accèsGS to 0 while offline, so leaderboards and achievements show the
            // unavailable dialog.
            signedIn = 0;
            gsAccessList.removeAll(gsAccessList);
            gsAccess = -1;
            setGsAccess(gsAccess);
            // The language is reloaded before showInfoDialog reads scoreList element 0.
            if (connectionState == 0) {
                scoreList.removeAll(scoreList);
                mode = "lecture";
                lastValue = 0;
                saveLanguage(lastValue, mode);
                showInfoDialog();
            }
        }

        // Each onCreate adds 1 to the stored "entréedanslejeu" counter.
        gameEntryList.removeAll(gameEntryList);
        lastValue = 1;
        addGameEntry(lastValue);

        // A delta of 0 reads the rating counter without changing it.
        ratedList.removeAll(ratedList);
        lastValue = 0;
        addRated(lastValue);

        // The rating dialog appears on every 30th counted entry, such as the 30th, 60th and 90th,
        // while the rating counter is still 0.
        if ((gameEntryList.get(0) != 0) && (gameEntryList.get(0) % 30 == 0) && (ratedList.get(0) == 0)) {
            DialogFragment dialogFragment = new RateAppDialog();
            FragmentManager manager = getFragmentManager();
            Bundle bundle1 = new Bundle();
            bundle1.putString("SCORE6", scoreList.get(0));

            dialogFragment.setArguments(bundle1);
            dialogFragment.show(manager, "Dialog130");
            dialogFragment.setStyle(DialogFragment.STYLE_NO_FRAME, 0);
        }

        // Runs last, after the stored values above have been loaded.
        updateLayout();


    }
}
