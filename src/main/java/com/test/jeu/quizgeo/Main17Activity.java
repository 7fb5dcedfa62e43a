/*
 * Runs a purchase screen that shows the player's coin total, serves a banner ad unless the stored
 * access value is 1, and, when a network is available, connects a billing client, queries one
 * in-app product and launches its buy flow. onCreate loads the stored language, access, sound and
 * coin values through lists that the rest of the class reads at index 0, so it has to run before
 * layoutCoinViews and the purchase callback. Purchase updates arrive in a(q, List<s>). That method
 * checks each matching purchase's signature against the license key from getLicenseKey and updates
 * the stored access value. It then shows one of three dialogs, and its inline timers count ticks
 * once a second until maxTicks before returning to MainActivity.
 */
package com.test.jeu.quizgeo;

import android.app.Activity;
import android.app.FragmentManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import c.a.a.a.d;
import c.a.a.a.f;
import c.a.a.a.g;
import c.a.a.a.j;
import c.a.a.a.k;
import c.a.a.a.m;
import c.a.a.a.o;
import c.a.a.a.p;
import c.a.a.a.q;
import c.a.a.a.r;
import c.a.a.a.s;
import c.a.a.a.t;
import c.a.a.a.u;
import c.a.a.a.v;
import app.dialog.AlreadyPremiumDialog;
import app.dialog.ConnectivityChecker;
import app.dialog.PendingPurchaseDialog;
import app.dialog.PremiumRequiredDialog;
import app.dialog.RoundEndListener;
import app.dialog.CountdownTask;
import app.dialog.Base64Rotator;

import com.android.billingclient.api.ProxyBillingActivity;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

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
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class Main17Activity extends Activity implements t {
/**
 * Tested by saveLanguage against "lecture" and "écriture"; onCreate sets "lecture".
 */
public String mode;
public int selection;
/**
 * Index 0 is read as the coin total after saveCoins; layoutCoinViews shows it and uses it to
 * choose box widths and biases.
 */
public ArrayList<Integer>coins=new ArrayList<Integer>();
public int coinDelta;
public ArrayList<String>scores=new ArrayList<String>();
public ArrayList<Integer>soundState=new ArrayList<Integer>();
/**
 * Passed to MainActivity under "etatdelaconnexion" on every exit from this screen.
 */
public int connectionState=1;
/**
 * Index 0 is read as the access value: 1 suppresses the banner request and, with result 7, selects
 * the already-premium dialog.
 */
public ArrayList<Integer>accessState=new ArrayList<Integer>();
public int accessFlag;
public String productId="my_quizgeo_product";
public d billingClient;
public AdView adView;
/**
 * Index 0 gets the box size and background, index 1 only a position, and index 2 the coin count
 * text.
 */
public int[] coinViewIds=new int[3];
/**
 * Shared by the inline dialog timers: each run calls tick until elapsedTicks equals maxTicks, then
 * the screen closes.
 */
public int elapsedTicks=0;
public int maxTicks=3;
/**
 * Never used directly for verification; getLicenseKey passes it through Base64Rotator first.
 */
public String licenseKey="";
public ArrayList<Integer>messageState=new ArrayList<Integer>();

@Override
public void onCreate(Bundle savedInstanceState){
super.onCreate(savedInstanceState);
requestWindowFeature(Window.FEATURE_NO_TITLE);
getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
if(android.os.Build.VERSION.SDK_INT>=21)
getWindow().setNavigationBarColor(getResources().getColor(R.color.navigationbar_color));
setContentView(R.layout.activity_main17);
// Assigned to licenseKey and read only through getLicenseKey.
String playBillingPublicKey="HDDwDevIwbflcfdB4rVwvLzAvvJxvL3vHDDwxbFxvLzvZmVOVozRr+JsMqcCSpnqgUf2gjh6T3Q5l0bO94uUjGs0HcPCnG8X7yoA9twy9Q/5zVCrxeDlnTGeVKs3GQ+KJDpn4bhQp0E4Rg1mwN6OpAYIZKM2C6VX/qJ51nuTnMFvWXdXhhnLcr5AbQECuZ2c3fWu2/KvJw7ewPHEh6aBB2JFjOCrY8ess1MhPap0XYMVO+48r2bMKDhNI4ZJk/gGf2Hv2Bny0dOTCamWLr2Fe7UgaWnpN5kk4NxXabV8mf60qXxYvBGMIIV0VyWfWy6U9/DfNntpDoThFbg1zEMTK+6U4UDWy7YBApeYtLasgyLbEQZVDxVWRMhH1MnE5GP7sLDyvLvw";
licenseKey=playBillingPublicKey;
mode="lecture";
selection=0;
scores.removeAll(scores);
// With mode "lecture", saveLanguage ends up writing back the stored "talangue" value, so the
// language is not changed here.
saveLanguage(selection,mode);
Intent inter=getIntent();
inter.getIntExtra("Connexiongoogleplay",0);
MobileAds.initialize(this,getString(R.string.admob_app_id));
adView=(AdView) findViewById(R.id.adView);
accessState.removeAll(accessState);
accessFlag=0;
// Each list is emptied before its save call, and the read at index 0 below needs that call to have
// refilled accessState. Adding 0 keeps the stored value but clamps it into 0..1.
saveAccess(accessFlag);
// The banner is requested only when the access value is not 1.
if(accessState.get(0)!=1){
AdRequest adRequest=app.util.PrefsWriter.buildAdRequest();
adView.loadAd(adRequest);
}
soundState.removeAll(soundState);
selection=0;
saveSound(selection);
coinDelta=0;
coins.removeAll(coins);
// Adding 0 leaves the stored coin total unchanged; layoutCoinViews then reads it from coins.
saveCoins(coinDelta);
// Billing starts only when a network is reported available.
if(ConnectivityChecker.getInstance(getApplicationContext()).isNetworkAvailable())
startBilling();
layoutCoinViews();
}

/**
 * Each loop pass clones the layout's current constraints, adds one view's constraints and applies
 * them, so the three views are placed one after another. All sizes come from the screen size and
 * the coin count at coins index 0.
 */
public void layoutCoinViews(){
int screenWidth=getWindowManager().getDefaultDisplay().getWidth();
int screenHeight=getWindowManager().getDefaultDisplay().getHeight();
float widthF=screenWidth;
float widthSquared=widthF*widthF;
// Sizes are fitted to the pixel width. For a width of 1080: textSize = 13.07 - 4.82 + 11.1 =
// 19.35, which rounds to 19; largeBoxWidth = 337.5 + 10 = 347.5, which rounds to 348.
int textSize=(int)Math.round(.0121f*widthF-.00000413f*widthSquared+11.1);
// For a width of 1080: 212.76 + 42.81 + 26.9 = 282.47, giving 282; mediumBoxWidth gives 315.36 +
// 3.01 + 4.29 = 322.66, giving 323.
int smallBoxWidth=(int)Math.round(.197f*widthF+.0000367f*widthSquared+26.9);
int mediumBoxWidth=(int)Math.round(.292f*widthF+widthSquared*.00000258f+4.29);
int largeBoxWidth=(int)Math.round((double)(.3125f*widthF+10.0f));
// For a height of 1920: 112.94 + 2.94 = 115.88, which rounds to 116.
int boxHeight=(int)Math.round(screenHeight*.058823f+2.9412);
Math.round((double)(.0125f*widthF+9.0f));
Math.round(.0227f*widthF+14.76);
// For a width of 1080 this is about -4.85; the negative offset moves the text shadow up and to the
// left.
float shadowOffset=(float)(widthF*-.00423f-.285714);
ConstraintSet constraintSet=new ConstraintSet();
ConstraintLayout view=findViewById(R.id.ligne0);
int i;
float bias;
float verticalBias;
coinViewIds[0]=R.id.boiteargent;
coinViewIds[1]=R.id.piece2;
coinViewIds[2]=R.id.afficheboiteargent;
for(i=0;i<coinViewIds.length;i++){
bias=0f;
verticalBias=0f;
if(i==0){
bias=.5f;
verticalBias=0.035000004f;
}
if(i==1){
// Coin counts up to 9999, 10000 to 99999, and above 99999 each get their own bias and box width
// so that wider numbers stay centred.
if(coins.get(0)<=9999)
bias=.42f;
if(9999<coins.get(0)&&coins.get(0)<=99999)
bias=.4f;
if(coins.get(0)>99999)
bias=.38f;
verticalBias=0.014000002f;
}
if(i==2){
verticalBias=.046f;
bias=.54f;}

constraintSet.clone(view);
// Pinning all four sides to the parent lets the horizontal and vertical biases place the view as a
// fraction of the free space.
constraintSet.connect(coinViewIds[i],ConstraintSet.START,ConstraintSet.PARENT_ID,ConstraintSet.START,0);
constraintSet.connect(coinViewIds[i],ConstraintSet.TOP,ConstraintSet.PARENT_ID,ConstraintSet.TOP,0);
constraintSet.connect(coinViewIds[i],ConstraintSet.END,ConstraintSet.PARENT_ID,ConstraintSet.END,0);
constraintSet.connect(coinViewIds[i],ConstraintSet.BOTTOM,ConstraintSet.PARENT_ID,ConstraintSet.BOTTOM,0);
// Only the box gets an explicit size; its width steps up at the same coin thresholds used for the
// coin image bias.
if(i==0){
if(coins.get(0)<=9999){
constraintSet.constrainWidth(coinViewIds[i],smallBoxWidth);}
if(9999<coins.get(0)&&coins.get(0)<=99999){
constraintSet.constrainWidth(coinViewIds[i],mediumBoxWidth);}
if(coins.get(0)>99999){
constraintSet.constrainWidth(coinViewIds[i],largeBoxWidth);}
constraintSet.constrainHeight(coinViewIds[i],boxHeight);}
constraintSet.setHorizontalBias(coinViewIds[i],bias);
constraintSet.setVerticalBias(coinViewIds[i],verticalBias);
constraintSet.applyTo(view);
view.setConstraintSet(null);
view.requestLayout();
if(i==0)
findViewById(coinViewIds[i]).setBackgroundResource(R.drawable.argent_background3);
if(i==2){
((TextView)findViewById(coinViewIds[i])).setText(String.valueOf(coins.get(0)));
((TextView)findViewById(coinViewIds[i])).setTextSize(textSize);
((TextView)findViewById(coinViewIds[i])).setShadowLayer(1.0f,shadowOffset,shadowOffset,Color.parseColor("#000000"));}
}
}

// Connects to billing, queries the product details and launches the buy flow for each result
public void startBilling(){
billingClient=new j(this,0,0,true,this);
billingClient.a(new o(){
@Override
public void a(q billingResult){
// The product query is built only when field a of the connection result is 0; any other value does
// nothing here.
if(billingResult.a==0){
List<String>list=new ArrayList<>();
list.add(Main17Activity.this.productId);
ArrayList<String>stringArrayList=new ArrayList<>(list);
d client1=Main17Activity.this.billingClient;
v skuDetailsResponseListener=new v(){
@Override
public void a(q billingResult,List<u>skuDetailsList){
// A null list or a non-zero result skips the loop; otherwise each returned details entry gets its
// own buy-flow attempt.
if(skuDetailsList!=null&&billingResult.a==0){
for(u skuDetails : skuDetailsList){
skuDetails.b.optString("price");
// Only the details entry is set, and purchase.b stays null, so thrown is false and no replacement
// sku is sent.
p purchase=new p();
purchase.a=skuDetails;
purchase.b=null;
purchase.c=null;
purchase.d=null;
purchase.e=false;
purchase.f=0;
purchase.g=null;
Main17Activity activity=Main17Activity.this;
j client=(j)activity.billingClient;
q billingResult1;
// When client.a() returns false, no intent is requested and r.m is passed to client.a at the end.
if(!client.a()){
billingResult1=r.m;
}
else{
u skuDetails1=purchase.a;
String type;
if(skuDetails1==null)
type=null;
else
type=skuDetails1.b.optString("type");
u skuDetails2=purchase.a;
String sku;
if(skuDetails2==null)
sku=null;
else
sku=skuDetails2.b.optString("productId");
u skuDetails3=purchase.a;
boolean hasRewardToken=skuDetails3!=null&&skuDetails3.b.has("rewardToken");
// Checks run in order: null sku, null type, unsupported subscriptions, then unsupported
// replacement. The first failing check picks the result passed to client.a.
if(sku==null){
c.a.a.b.a_2.b("BillingClient","Please fix the input params. SKU can't be null.");
billingResult1=r.j;
}
else if(type==null){
c.a.a.b.a_2.b("BillingClient","Please fix the input params. SkuType can't be null.");
billingResult1=r.k;
}
else if(type.equals("subs")&&!client.j){
c.a.a.b.a_2.b("BillingClient","Current client doesn't support subscriptions.");
billingResult1=r.o;
}
else{
boolean thrown=purchase.b!=null;
if(thrown&&!client.k){
c.a.a.b.a_2.b("BillingClient","Current client doesn't support subscriptions update.");
billingResult1=r.p;
}
else if(((!purchase.e&&purchase.d==null&&purchase.g==null&&purchase.f==0)||client.l)&&(!hasRewardToken||client.l)){
StringBuilder t=new StringBuilder(type.length()+sku.length()+41);
t.append("Constructing buy intent for ");
t.append(sku);
t.append(", item type: ");
t.append(type);
c.a.a.b.a_2.a("BillingClient",t.toString());
Callable temp;
// With client.l the request carries an extras bundle, and k receives 9 when client.n is set, else
// 7 or 6 depending on purchase.e().
if(client.l){
Bundle extraParams=new Bundle();
extraParams.putString("playBillingLibraryVersion",client.b);
if(purchase.d()!=0)
extraParams.putInt("prorationMode",purchase.d());
if(!TextUtils.isEmpty(purchase.a()))
extraParams.putString("accountId",purchase.a());
if(purchase.e())
extraParams.putBoolean("vr",true);
if(!TextUtils.isEmpty(purchase.b))
extraParams.putStringArrayList("skusToReplace",new ArrayList<>(Arrays.asList(new String[]{purchase.b})));
if(!TextUtils.isEmpty(purchase.c()))
extraParams.putString("oldSkuPurchaseToken",purchase.c());
if(!TextUtils.isEmpty(purchase.b()))
extraParams.putString("developerId",purchase.b());
if(client.n&&client.p)
extraParams.putBoolean("enablePendingPurchases",true);
// skuDetails3 cannot be null here, because a null details entry would have left sku null and
// stopped at the first check.
if(!skuDetails3.a().isEmpty())
extraParams.putString("skuDetailsToken",skuDetails3.a());
if(hasRewardToken){
extraParams.putString("rewardToken",skuDetails3.b.optString("rewardToken"));
int childDirected=client.f_2;
if(childDirected!=0)
extraParams.putInt("childDirected",childDirected);
int underAgeOfConsent=client.g;
if(underAgeOfConsent!=0)
extraParams.putInt("underAgeOfConsent",underAgeOfConsent);
}
temp=new k(client,client.n?9:purchase.e()?7:6,sku,type,extraParams);
}
else{
if(thrown)
temp=new c.a.a.a.l(client,purchase,sku);
else
temp=new m(client,sku,type);
}
// The callable is submitted with a 5000 ms limit and its result is awaited for the same time, so a
// stalled request ends in the timeout branch with r.n.
Future buyIntent=client.a(temp,5000L,null);
try{
Bundle bundle1=(Bundle)buyIntent.get(5000L,TimeUnit.MILLISECONDS);
int responseCode=c.a.a.b.a_2.b(bundle1,"BillingClient");
String debugMessage=c.a.a.b.a_2.a(bundle1,"BillingClient");
// A non-zero code is reported through client.d.a() with a built result and a null list. continue
// then moves to the next entry without calling client.a(billingResult1).
if(responseCode!=0){
t=new StringBuilder(52);
t.append("Unable to buy item, Error response code: ");
t.append(responseCode);
c.a.a.b.a_2.b("BillingClient",t.toString());
q.b_2 builder=q.a();
builder.a=responseCode;
builder.b=debugMessage;
q result8=builder.a();
client.d.a().a(result8,null);
continue;
}
// On success the returned BUY_INTENT and the client's receiver are handed to ProxyBillingActivity,
// started from this activity; continue skips the final report.
Intent intent2=new Intent(activity,ProxyBillingActivity.class);
intent2.putExtra("result_receiver",client.r_2);
intent2.putExtra("BUY_INTENT",(PendingIntent)bundle1.getParcelable("BUY_INTENT"));
activity.startActivity(intent2);
continue;
}
catch(TimeoutException|CancellationException ex){
t=new StringBuilder(68+sku.length());
t.append("Time out while launching billing flow: ; for sku: ");
t.append(sku);
t.append("; try to reconnect");
c.a.a.b.a_2.b("BillingClient",t.toString());
billingResult1=r.n;
}
catch(Exception ex){
t=new StringBuilder(69+sku.length());
t.append("Exception while launching billing flow: ; for sku: ");
t.append(sku);
t.append("; try to reconnect");
c.a.a.b.a_2.b("BillingClient",t.toString());
billingResult1=r.m;
}
}
else{
c.a.a.b.a_2.b("BillingClient","Current client doesn't support extra params for buy intent.");
billingResult1=r.g;
}
}
}
client.a(billingResult1);
}
}
}
};
j client=(j)client1;
q queryResult;
if(!client.a()){
queryResult=r.m;
}
else if(TextUtils.isEmpty("inapp")){
c.a.a.b.a_2.b("BillingClient","Please fix the input params. SKU type can't be empty.");
queryResult=r.f;
}
else{
// The details query is submitted with a 30000 ms limit and g as its timeout handler. A non-null
// return ends here, while a null return reports client.b() to the listener with a null list.
if(client.a(new f(client,"inapp",stringArrayList,skuDetailsResponseListener),30000L,new g(skuDetailsResponseListener))!=null)
return;
queryResult=client.b();
}
skuDetailsResponseListener.a(queryResult,null);
}
}

@Override
public void a(){
}
});
}

/**
 * Plays the click sound only when the sound value at index 0 is 0, then opens MainActivity with
 * connectionState and finishes this screen.
 */
public void imageClick1(View view){
if(soundState.get(0)==0)
playButtonSound();
Intent intent=new Intent(Main17Activity.this,MainActivity.class);
intent.putExtra("etatdelaconnexion",connectionState);
startActivity(intent);
finish();
}

/**
 * Purchases whose productId matches are verified first: a verified state-1 purchase stores access
 * 1 and is acknowledged if needed, and a state-2 purchase shows the pending dialog. After that
 * loop, field a of the result decides the rest. A value of 1 shows the premium-required dialog;
 * any other value reloads the stored access, and 7 then picks a dialog by that access.
 */
@Override
public void a(q billingResult,List<s>purchaseList){
if(purchaseList!=null&&billingResult.a==0){
for(s purchase : purchaseList){
if(purchase.c.optString("productId").equals(productId)){
String signedData=purchase.a;
String signature=purchase.b;
boolean result=false;
try{
// An IOException from a malformed key spec is swallowed, leaving result false, so the purchase is
// ignored.
result=verifySignature(getLicenseKey(),signedData,signature);}
catch(IOException e){
}
if(result){
// saveAccess adds 1 and caps at 1, so access ends at 1 whether it was stored as 0 or 1.
if(purchase.a()==1){
accessState.removeAll(accessState);
accessFlag=1;
saveAccess(accessFlag);
// optBoolean defaults to true, so a purchase without an "acknowledged" field is treated as
// acknowledged and nothing is sent.
if(!purchase.c.optBoolean("acknowledged",true)){
String purchaseToken=purchase.b();
c.a.a.a.a_2 acknowledgePurchaseParams=new c.a.a.a.a_2(null);
acknowledgePurchaseParams.a=null;
acknowledgePurchaseParams.b=purchaseToken;
billingClient.a(acknowledgePurchaseParams,new RoundEndListener(this));
}
}
if(purchase.a()==2){
Bundle bundle=new Bundle();
// Each dialog receives scores index 0 as SCORE6, which depends on scores having been refilled
// after onCreate cleared it.
bundle.putString("SCORE6",scores.get(0));
PendingPurchaseDialog name=new PendingPurchaseDialog();
FragmentManager manager=getFragmentManager();
name.setArguments(bundle);
name.show(manager,"Dialog11");
name.setStyle(2,0);
final Handler handler1=new Handler();
handler1.postDelayed(new CountdownTask(this,name,handler1),1000);
}
}
}
}
}
if(billingResult.a==1){
Bundle bundle=new Bundle();
bundle.putString("SCORE6",scores.get(0));
PremiumRequiredDialog name=new PremiumRequiredDialog();
FragmentManager manager=getFragmentManager();
name.setArguments(bundle);
name.show(manager,"Dialog19");
name.setStyle(2,0);
final PremiumRequiredDialog finalDialog=name;
final Handler handler=new Handler();
// Runs once a second: while elapsedTicks differs from maxTicks it ticks and reposts itself, and on
// a match it opens MainActivity and dismisses the dialog. Starting at 0 with maxTicks 3, the match
// comes on the fourth run, about four seconds after the dialog appears.
handler.postDelayed(new Runnable(){
@Override
public void run(){
int currentCount=Main17Activity.this.elapsedTicks;
if(currentCount==Main17Activity.this.maxTicks){
Main17Activity.this.returnToMain();
finalDialog.dismiss();
}
else{
Main17Activity.this.tick();
int delayMs=1000;
handler.postDelayed(this,delayMs);}
}
},1000);
}
else
{
// Adding 0 keeps the stored access value, so access just set to 1 by the loop above survives.
// accessState is handed back to be refilled for the checks below.
accessState.removeAll(accessState);
accessFlag=0;
saveAccess(accessFlag);}
// Result 7 shows the already-premium dialog when access is 1, and the pending dialog below when it
// is 0.
if(billingResult.a==7&&accessState.get(0)==1){
Bundle bundle=new Bundle();
bundle.putString("SCORE6",scores.get(0));
AlreadyPremiumDialog alreadyPremiumName=new AlreadyPremiumDialog();
FragmentManager manager=getFragmentManager();
alreadyPremiumName.setArguments(bundle);
alreadyPremiumName.show(manager,"Dialog10");
alreadyPremiumName.setStyle(2,0);
final Handler handler1=new Handler();
handler1.postDelayed(new Runnable(){
@Override
public void run(){
int currentCount=Main17Activity.this.elapsedTicks;
if(currentCount==Main17Activity.this.maxTicks){
Main17Activity.this.returnToMain();
alreadyPremiumName.dismiss();
}
else{
Main17Activity.this.tick();
int delayMs=1000;
handler1.postDelayed(this,delayMs);}
}
},1000);
}
if(billingResult.a==7&&accessState.get(0)==0){
Bundle bundle=new Bundle();
bundle.putString("SCORE6",scores.get(0));
PendingPurchaseDialog name=new PendingPurchaseDialog();
FragmentManager manager=getFragmentManager();
name.setArguments(bundle);
name.show(manager,"Dialog11");
name.setStyle(2,0);
final Handler handler=new Handler();
handler.postDelayed(new Runnable(){
@Override
public void run(){
int currentCount=Main17Activity.this.elapsedTicks;
if(currentCount==Main17Activity.this.maxTicks){
Main17Activity.this.returnToMain();
name.dismiss();
}
else{
Main17Activity.this.tick();
int delayMs=1000;
handler.postDelayed(this,delayMs);}
}
},1000);
}
}

/**
 * Returns true only when signature, Base64-decoded, is a valid SHA1withRSA signature of
 * information's bytes under key, which is Base64-decoded as an X.509 RSA public key. Empty inputs,
 * undecodable signatures and key or signature errors return false, while an invalid key spec
 * raises IOException.
 */
public static boolean verifySignature(String key,String information,String signature)throws IOException{
if(TextUtils.isEmpty(information)||TextUtils.isEmpty(key)||TextUtils.isEmpty(signature)){
return false;
}
else
{
PublicKey finalPublicKey;
{
try{
byte[]decodedKey=Base64.decode(key,0);
KeyFactory keyFactory=KeyFactory.getInstance("RSA");
finalPublicKey=keyFactory.generatePublic(new X509EncodedKeySpec(decodedKey));
}
catch(NoSuchAlgorithmException e){
// A missing RSA algorithm is rethrown unchecked rather than reported as a failed check.
throw new RuntimeException(e);
}
catch(InvalidKeySpecException e){
String s="Invalid key specification: ";
StringBuilder str=new StringBuilder(s.length()+String.valueOf(e).length());
str.append(s);
str.append(e);
throw new IOException(str.toString());
}

}
byte[]decodedSignature;
try{
decodedSignature=Base64.decode(signature,0);
}
catch(IllegalArgumentException e){
return false;
}
Signature signatureAlgorithm;
try{
signatureAlgorithm=Signature.getInstance("SHA1withRSA");
signatureAlgorithm.initVerify(finalPublicKey);
signatureAlgorithm.update(information.getBytes());
if(!signatureAlgorithm.verify(decodedSignature))
{
return false;
}
return true;
}
catch(NoSuchAlgorithmException e){
throw new RuntimeException(e);
}
catch(InvalidKeyException|SignatureException e){
}

return false;
}
}

/**
 * In "écriture" mode, originalValue 1 gives "fr", 2 "en", 3 "sp" and anything else "". Any other
 * mode gives "", which "lecture" then replaces with the stored "talangue" value, defaulting to
 * "fr".
 */
public void saveLanguage(int originalValue,String mode){
SharedPreferences prefs=PreferenceManager.getDefaultSharedPreferences(this);
String key="talangue";
String val="fr";
String oldKey="talangue";
String oldVal=prefs.getString(oldKey,"fr");
if(mode.equals("écriture")){
if(originalValue!=1){
val="";}
if(originalValue==2){
val="en";}
if(originalValue==3){
val="sp";}}
else
val="";
if(mode.equals("lecture"))
val=oldVal;
app.util.PrefsWriter.store(scores,val,prefs,key,val);
}

/**
 * Adds toAdd to the stored "affichemessagePM" count with no bound, starting from 0 when the key is
 * absent.
 */
public void saveMessageCount(int toAdd){
SharedPreferences prefs=PreferenceManager.getDefaultSharedPreferences(this);
int oldVal=prefs.getInt("affichemessagePM",0);
int newVal=oldVal+toAdd;
app.util.PrefsWriter.store(newVal,messageState,prefs,"affichemessagePM",newVal);
}

/**
 * Adds toAdd to the stored "argent" total with no bound; passing 0 just reloads the current total.
 */
public void saveCoins(int toAdd){
SharedPreferences prefs=PreferenceManager.getDefaultSharedPreferences(this);
int oldVal=prefs.getInt("argent",0);
int newVal=oldVal+toAdd;
app.util.PrefsWriter.store(newVal,coins,prefs,"argent",newVal);
}

// the stored value is kept between 0 and 1
public void saveSound(int toAdd){
SharedPreferences prefs=PreferenceManager.getDefaultSharedPreferences(this);
int oldVal=prefs.getInt("son",0);
int newVal=oldVal+toAdd;
// For a stored 1 plus 1, the sum 2 is capped to 1; for a stored 0 plus -1, the sum -1 is raised to
// 0.
int temp=1;
if(newVal<=1)
temp=newVal;
int correctedVal=temp;
if(correctedVal<0)
correctedVal=0;
app.util.PrefsWriter.store(correctedVal,soundState,prefs,"son",correctedVal);
}

// the stored value is kept between 0 and 1
public void saveAccess(int toAdd){
SharedPreferences prefs=PreferenceManager.getDefaultSharedPreferences(this);
int oldVal=prefs.getInt("accèsPM",0);
int newVal=oldVal+toAdd;
int temp=1;
if(newVal<=1)
temp=newVal;
int correctedVal=temp;
if(correctedVal<0)
correctedVal=0;
app.util.PrefsWriter.store(correctedVal,accessState,prefs,"accèsPM",correctedVal);
}

public void tick(){
elapsedTicks=elapsedTicks+1;
}

/**
 * verifySignature receives this transformed text, not licenseKey as stored.
 */
public String getLicenseKey(){
return Base64Rotator.rotate(licenseKey);
}

public void returnToMain(){
Intent intent=new Intent(Main17Activity.this,MainActivity.class);
intent.putExtra("etatdelaconnexion",connectionState);
startActivity(intent);
finish();
}

/**
 * Back does what imageClick1 does without the sound and consumes the key; other keys keep their
 * default handling.
 */
@Override
public boolean onKeyDown(int currentKey,KeyEvent event){
switch(currentKey){
case KeyEvent.KEYCODE_BACK:
Intent intent=new Intent(Main17Activity.this,MainActivity.class);
intent.putExtra("etatdelaconnexion",connectionState);
startActivity(intent);
finish();
return true;
default:
return super.onKeyDown(currentKey,event);
}
}

/**
 * Each press creates a new player that releases itself when playback completes.
 */
public void playButtonSound(){
MediaPlayer player=MediaPlayer.create(this,R.raw.sonbouton);
player.setVolume(100.0f,100.0f);
player.setOnCompletionListener(MediaPlayer::release);
player.start();
}
}
