/*
 * Runs a two-device geography quiz over a Bluetooth RFCOMM link. One device taps listen and hosts;
 * the other picks a paired or discovered device and connects. A reader thread passes each read to
 * messageHandler on the UI thread. The host draws each question in prepareQuestion from country
 * tables loaded out of a CSV asset in onCreate. It sends the question as eight comma-separated
 * fields: country, four options, the sender's last 0/1 result, the sender's end flag and the
 * question type. The client answers first and replies with its result; the host then answers and
 * sends the next question with its own result. Scores and end flags live in fields shared by
 * onClick and the handler. Once a side has sent 20 times and holds the peer's end flag, the result
 * dialog opens and another activity follows. Views on the three pages are placed at run time with
 * ConstraintSet biases and sizes computed from the screen size.
 */
package com.test.jeu.quizgeo;

import android.app.Activity;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothServerSocket;
import android.bluetooth.BluetoothSocket;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import app.dialog.ResultDialog;
import app.dialog.RulesDialog;
import app.dialog.StringResIds;

import c.b.b.a.d.r.QuizHelpers;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

/**
 * Keeps game, connection and layout state in public fields that the handler callback, onClick and
 * the three thread classes read and write directly. connectedThread, connectionLost and
 * acceptFailed are therefore set from background threads as well as from the UI thread.
 */
public class Main19Activity extends Activity implements View.OnClickListener {

    // Bluetooth UUID
    public static final UUID SPP_UUID = UUID.fromString("8ce255c0-200a-11e0-ac64-0800200c9a66");
    //initialiser les différents objets du programme
    public AdView adView;

    /**
     * Milliseconds between the ticks of the poll in startDiscoveryTimeout; the no-result check
     * fires once waitCount has been incremented ten times.
     */
    public int retryDelay = 1000;

    //déclarer les différentes variables du programme
    public int waitCount = 0;
    /**
     * onCreate gives each of these views this activity as click listener. A view handled in
     * onClick but missing here would never reach it.
     */
    public static final int[] clickableIds = {
            R.id.listen, R.id.listDevices,
            R.id.choix21, R.id.choix22, R.id.choix23, R.id.choix24,
            R.id.send, R.id.scan
    };
    /**
     * Number of one-second ticks the poll in showResultDialog counts before leaving the activity.
     * onKeyDown also copies it into roundCount to make the poll exit on its next tick.
     */
    public int roundLimit = 5;
    public int roundCount = 0;
    /**
     * Delta handed to addMoney. onCreate passes 0, so the stored money is only loaded and written
     * back unchanged.
     */
    public int moneyChange;
    /**
     * Delta handed to setAccessValue; the callers pass 0, which only reloads the stored ad-access
     * value.
     */
    public int accessDelta;
    /**
     * Counts the data messages that passed isWellFormedMessage and were applied.
     */
    public int turnCount = 0;
    public String lastMessage = "";
    /**
     * The peer's 0 or 1 result for its last answer, parsed from field 5 of the last message.
     */
    public int roundOpponentPoints = 0;
    /**
     * Running total of roundOpponentPoints, shown on the score line as "Adv".
     */
    public int opponentScore = 0;
    /**
     * Number of times this player has pressed send. The 20th press is the last one that writes,
     * and it sets gameOver.
     */
    public int questionCount = 0;
    /**
     * This side's end flag, sent as field 6 of every message; it becomes 1 on the 20th send.
     */
    public int gameOver = 0;
    /**
     * The peer's end flag, parsed from field 6 of the last message. The game ends on a side only
     * when this is 1 and that side has sent 20 times.
     */
    public int gameFinished = 0;
    /**
     * For flag questions, holds the four flag drawable ids as offsets from 2131099700, joined with
     * commas in button order, for example "3,17,40,8". It fills fields 1 to 4 of the host's
     * message.
     */
    public String optionIds;
    /**
     * True on the device that tapped listen. That side draws every question and writes first after
     * connecting.
     */
    public boolean isServer = false;
    /**
     * Fields 1 to 4 of the last accepted message. For flag questions checkAnswer on the client
     * turns them back into drawable ids.
     */
    public ArrayList<String> receivedOptions = new ArrayList<String>();
    /**
     * Holds the stored games-played count. showResultDialog clears it before addGamesPlayed
     * appends, so index 0 is the new total.
     */
    public ArrayList<Integer> gamesPlayed = new ArrayList<Integer>();
    /**
     * inDeviceList and inGame tell onKeyDown which poll, discovery or result dialog, may still be
     * ticking and must be stopped.
     */
    public boolean inDeviceList = false;
    public boolean inGame = false;
    /**
     * Set by the reader on end of stream or a read error, or by write on a write error. The reader
     * loop closes the socket and stops once it sees it true.
     */
    public boolean connectionLost = false;
    /**
     * Set when accept throws, which ends the AcceptThread loop after it posts the failure status.
     */
    public boolean acceptFailed = false;
    public String chosenAnswer;
    public String correctAnswer;
    /**
     * 1 for a win, 0 for a loss and -1 for a tie. It is passed to ResultDialog and also chooses
     * the activity opened afterwards.
     */
    public int outcome;
    /**
     * Scratch argument handed to the preference helpers.
     */
    public int prefValue;
    public String languageMode;
    //déclarer un tableau d'items accessibles par des boutons sur l'écran d'acceuil
    public int[] topViewIds = new int[7];
    //déclarer un tableau d'éléments communs à toutes les pages du jeu
    public static final int[] screenPageIds = {
            R.id.screen_page1, R.id.screen_page2, R.id.screen_page3
    };
    //déclarer un tableau d'items de la page de jeu
    public int[] gameViewIds = new int[13];

    /**
     * setSound, setAccessValue and addMoney each append one value to moneyValues, soundSetting or
     * pmAccess. Their callers clear the list first, so index 0 holds the current value. A sound
     * value of 0 at index 0 means click sounds play.
     */
    public ArrayList<Integer> moneyValues = new ArrayList<Integer>();
    public ArrayList<Integer> soundSetting = new ArrayList<Integer>();
    public ArrayList<Integer> pmAccess = new ArrayList<Integer>();
    /**
     * 1 if the option last tapped was right, else 0. It is sent as field 5, added to myScore on
     * send and reset to 0 after each send.
     */
    public int lastAnswerCorrect = 0;
    /**
     * This player's total. It grows only on send, by the result of the answer just given.
     */
    public int myScore = 0;
    /**
     * 1 flag, 2 capital, 3 continent, 4 highest point, 5 GDP world rank, 6 currency, matching the
     * labels in updateChoiceLabel. It is 0 until the first question. The client takes it from
     * field 7 of each question.
     */
    public int questionType = 0;
    /**
     * Index 0 is the game language code, "fr", "en" or "sp". It chooses the CSV columns and the
     * button texts, and it is passed to both dialogs.
     */
    public ArrayList<String> languages = new ArrayList<String>();
    /**
     * countryNames, capitals, continents, altitudes, gdpRanks and currencies are parallel. Index i
     * of each comes from CSV data row i, which is also tableRows.get(i) once the header has been
     * removed.
     */
    public ArrayList<String> countryNames = new ArrayList<String>();
    /**
     * Whole CSV rows with every language's columns. checkAnswer searches them when the shown
     * country name is in a language other than this device's.
     */
    public ArrayList<String[]> tableRows = new ArrayList<String[]>();
    /**
     * Flag drawable ids copied from StringResIds.ids in order. The code treats index i as the flag
     * of countryNames.get(i), both in prepareQuestion and in checkAnswer.
     */
    public ArrayList<Integer> flagIds = new ArrayList<Integer>();
    public ArrayList<String> capitals = new ArrayList<String>();
    public ArrayList<String> continents = new ArrayList<String>();
    /**
     * The five continent names in the current language, in the same order in all three languages;
     * they are the option pool for continent questions.
     */
    public ArrayList<String> continentNames = new ArrayList<String>();
    public ArrayList<String> altitudes = new ArrayList<String>();
    public ArrayList<String> gdpRanks = new ArrayList<String>();
    public ArrayList<String> currencies = new ArrayList<String>();
    /**
     * Distinct values of altitudes and currencies, in HashSet iteration order. They serve as
     * option pools in which each value appears once.
     */
    public ArrayList<String> uniqueAltitudes;
    public ArrayList<String> uniqueCurrencies;
    /**
     * Indices of every country whose answer equals the text of the option being tried, for
     * question types 3, 4 and 6.
     */
    public ArrayList<Integer> matchIndices = new ArrayList<Integer>();
    /**
     * displayValues is the pool handed with the buttons to QuizHelpers.showAnswers. answerValues
     * is the per-country list in which a button's text is then looked up to find the country.
     */
    public ArrayList<String> displayValues;
    public ArrayList<String> answerValues;
    /**
     * The four answer buttons choix21 to choix24, in that order. A list index is therefore the
     * option index used by onClick, checkAnswer and message fields 1 to 4.
     */
    public ArrayList<RadioButton> optionButtons = new ArrayList<RadioButton>();
    /**
     * Country asked in the current question. It is shown in the pays view and sent as field 0.
     */
    public String currentCountry;
    /**
     * Each ...Exact double holds a formula result computed in onCreate from the screen size, and
     * the int beside it holds its rounding, which is the value the views use.
     */
    public double boxHeightExact;
    public int boxHeight;
    /**
     * Shuffled copy of flagIds. Its first four entries are the flag options, and the host grades
     * flag answers against it.
     */
    public ArrayList<Integer> shuffledFlags;
    public Drawable currentIcon;
    public double scoreTextSizeExact;
    public int scoreTextSize;
    public double titleTextSizeExact;
    public int titleTextSize;
    public double smallTextSizeExact;
    public int smallTextSize;
    public double iconSizeExact;
    public int iconSize;
    public double drawableSizeExact;
    public int drawableSize;
    public int screenWidth;
    public int screenHeight;
    public double boxWidthSmallExact;
    public int boxWidthSmall;
    public double boxWidthMediumExact;
    public int boxWidthMedium;
    public double boxWidthLargeExact;
    public int boxWidthLarge;
    public int buttonSize;
    public double buttonSizeExact;
    public int confirmTextSize;
    public double radioPaddingExact;
    public int radioPadding;
    /**
     * Shadow offset of the money text. It is negative, so the shadow falls up and to the left.
     */
    public float shadowDx;
    public float shadowDy;
    /**
     * Request code passed when asking the system to turn Bluetooth on.
     */
    public int enableRequestCode = 1;
    /**
     * Countries already asked in this activity. prepareQuestion prefers an answer country that is
     * not in it, and adds each chosen one.
     */
    public ArrayList<String> usedCountries = new ArrayList<String>();
    public String countryText;
    /**
     * Row of the asked country in the parallel lists, or in tableRows when the name came from
     * another language's column.
     */
    public int countryIndex;
    public int currentIndex;
    /**
     * Countries tried while picking the answer of the current question, in order; cleared at each
     * draw.
     */
    public ArrayList<String> chosenCountries = new ArrayList<String>();
    /**
     * The option indices 0 to 3 in random order. The first one whose country is not yet used
     * becomes the answer, and the others are discarded as they are tried.
     */
    public ArrayList<Integer> shuffledIndices = new ArrayList<Integer>();
    /**
     * True when the country being tried is already in usedCountries.
     */
    public boolean foundMatch = false;
    public int selectedOption;
    public BluetoothAdapter bluetoothAdapter;
    /**
     * Kept in step with the rows of deviceListView, so a tapped list position picks the device to
     * connect to.
     */
    public BluetoothDevice[] discoveredDevices;
    public ArrayAdapter<String> deviceAdapter;
    public ListView deviceListView;
    /**
     * Set to 1 by discoveryReceiver. The discovery timeout shows the no-result text only while it
     * is still 0.
     */
    public int devicesFound = 0;
    /**
     * 0 shows the paired-devices title; 1, set by the scan button, shows the search title and
     * starts the discovery timeout in showDeviceList.
     */
    public int searchMode = 0;
    /**
     * Created in the constructor, so it runs its callback on the thread that builds the activity,
     * the UI thread. The threads post 2 for connecting, 3 for connected, 4 for failure and 5 for
     * received bytes.
     */
    public Handler messageHandler;
    /**
     * The reader/writer for the open socket. It is set by AcceptThread or ConnectThread, and it
     * must exist before any write from the handler or from onClick.
     */
    public ConnectedThread connectedThread;
    public final BroadcastReceiver discoveryReceiver;


    //CONSTRUCTEUR
    public Main19Activity() {
        String[] tabEU = {"Antoine", "Benoit", "Cyril", "David", "Eloise", "Florent", "Gerard", "Hugo"};
        new ArrayList<String>();

        // Each ACTION_FOUND broadcast replaces the list with a one-row adapter for the device just
        // found, and replaces discoveredDevices with a one-element array. Position 0 of the list
        // therefore still maps to that device.
        discoveryReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();
                if (BluetoothDevice.ACTION_FOUND.equals(action)) {
                    BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                    devicesFound=1;
                    discoveredDevices = new BluetoothDevice[]{device};
                    String[] deviceNames = {device.getName()};
                    // getView recolours the default row text white. The paired-devices list in
                    // onClick uses the same adapter shape.
                    deviceAdapter = new ArrayAdapter<String>(Main19Activity.this, android.R.layout.simple_list_item_1, deviceNames) {
                        @Override
                        public View getView(int pos, View convertView, ViewGroup parent) {
                            View v = super.getView(pos, convertView, parent);
                            TextView tv = v.findViewById(android.R.id.text1);
                            tv.setTextColor(Color.parseColor("#FFFFFF"));
                            return v;
                        }
                    };
                    deviceListView.setAdapter(deviceAdapter);
                }
            }
        };


        // Applies every status change and data message on the UI thread, since the Bluetooth
        // threads cannot touch views themselves.
        messageHandler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                switch (msg.what) {
                    // Code 1 is accepted and ignored.
                    case 1:
                        break;
                    case 2:
                        TextView status2 = findViewById(R.id.status3);
                        status2.setText("Connecting");
                        break;
                    case 3:
                        TextView status3 = findViewById(R.id.status3);
                        // On connect, fields 5 and 6 are filled from lastAnswerCorrect and
                        // gameOver as they stand.
                        status3.setText("Connected");

                        String myScoreIntMess = Integer.toString(lastAnswerCorrect);
                        String gameOverIntMess = Integer.toString(gameOver);
                        String questionIntMess = null;

                        // Only the host draws a question here; the client gets its first question
                        // through code 5.
                        if (isServer) {
                            prepareQuestion();
                            String questionTypeIntMess = Integer.toString(questionType);
                            if(questionType == 1) {
                                // optionIds already holds four comma-separated offsets, so the
                                // message still has eight fields, for example
                                // "Chile,3,17,40,8,0,0,1".
                                questionIntMess = currentCountry + "," + optionIds + "," + myScoreIntMess + "," + gameOverIntMess + "," + questionTypeIntMess;
                            } else {
                                // Text options are read back from the buttons after
                                // prepareQuestion has filled them, so the client sees the same
                                // four texts in the same order.
                                questionIntMess = currentCountry + "," + optionButtons.get(0).getText().toString() + "," + optionButtons.get(1).getText().toString() + "," + optionButtons.get(2).getText().toString() + "," + optionButtons.get(3).getText().toString() + "," + myScoreIntMess + "," + gameOverIntMess + "," + questionTypeIntMess;
                            }

                            // Scores restart at each connection before the score line is drawn.
                            myScore = 0;
                            opponentScore = 0;
                            TextView score = findViewById(R.id.score);
                            score.setText("Moi : " + myScore + "  Adv : " + opponentScore);

                            // The game screen is built after prepareQuestion, so setupGameScreen
                            // sees the new questionType when it chooses the radio group's bias.
                            setupGameScreen();
                            updateCountryView();
                            updateChoiceLabel();

                        } else {
                            String rien = "toto";
                            // The client's message keeps the eight-field shape with a fixed word
                            // in the question fields, so the host can split and check it like any
                            // other message.
                            questionIntMess = rien + "," + rien + "," + rien + "," + rien + "," + rien + "," + myScoreIntMess + "," + gameOverIntMess + "," + rien;
                        }

                        // Send stays disabled on both sides until a message arrives in code 5; for
                        // the host, that message is the client's reply.
                        Button btnValidate2 = findViewById(R.id.send);
                        btnValidate2.setEnabled(false);
                        btnValidate2.setBackgroundResource(R.drawable.button_background);

                        // Only the host writes at connect time. The client's first write is its
                        // answer to the first question.
                        if (isServer) {
                            connectedThread.write(questionIntMess.getBytes());
                        }
                        break;

                    case 4:
                        TextView status4 = findViewById(R.id.status3);
                        status4.setText("Connexion Failed");
                        break;
                    case 5:
                        // arg1 is the byte count of the read, and obj holds a copy of exactly
                        // those bytes, so the reader's buffer can be reused.
                        byte[] readBuf = (byte[]) msg.obj;
                        lastMessage = new String(readBuf, 0, msg.arg1);
                        String[] arrayMess = lastMessage.split(",");
                        // A malformed message is dropped before any field is used, which leaves
                        // the screen, scores and turn count unchanged.
                        if (!isWellFormedMessage(arrayMess)) {
                            break;
                        }
                        // A message means it is this side's turn to answer, except on a client
                        // whose game is over: after its 20th send that client never gets send
                        // back.
                        if (isServer) {
                            Button btnValidate5 = findViewById(R.id.send);
                            btnValidate5.setEnabled(true);
                        } else {
                            if (gameOver != 1) {
                                Button btnValidate5 = findViewById(R.id.send);
                                btnValidate5.setEnabled(true);
                            }
                        }
                        Button btnValidate5 = findViewById(R.id.send);
                        btnValidate5.setBackgroundResource(R.drawable.button_background);

                        // Fields 1 to 4 are kept for both roles, but only a client grading a flag
                        // question reads them.
                        receivedOptions.removeAll(receivedOptions);
                        receivedOptions.add(arrayMess[1]);
                        receivedOptions.add(arrayMess[2]);
                        receivedOptions.add(arrayMess[3]);
                        receivedOptions.add(arrayMess[4]);

                        if (!isServer) {
                            // A client past its 20th send skips the question in the host's final
                            // message, which repeats the last question; it reads only the scores
                            // below.
                            if (gameOver != 1) {
                                RadioGroup rg = findViewById(R.id.reponsecapitale);
                                rg.clearCheck();
                                TextView storagelevel2 = findViewById(R.id.storagelevel);
                                // The question type goes through the hidden storagelevel view and
                                // is parsed back from it. isWellFormedMessage has already checked
                                // that it is a number.
                                storagelevel2.setText(arrayMess[7]);
                                questionType = Integer.parseInt(((TextView) findViewById(R.id.storagelevel)).getText().toString());

                                // Clears what the previous question left, text for flags or icons
                                // for text, before the new content is set.
                                for (int i = 0; i < optionButtons.size(); i++) {
                                    if (questionType == 1) {
                                        optionButtons.get(i).setText("");
                                    } else {
                                        optionButtons.get(i).setCompoundDrawables(null, null, null, null);
                                    }
                                }


                                TextView pays5 = findViewById(R.id.pays);
                                pays5.setText(arrayMess[0]);
                                if (questionType == 1) {
                                    for (int i = 0; i < optionButtons.size(); i++) {
                                        // Each option field is an offset. Adding 2131099700 gives
                                        // the drawable id, and isWellFormedMessage checked it
                                        // against flagIds, so offset 3 loads drawable 2131099703.
                                        currentIcon = getResources().getDrawable(Integer.parseInt(arrayMess[i + 1]) + 2131099700);
                                        currentIcon.setBounds(0, 0, drawableSize, drawableSize);
                                        optionButtons.get(i).setCompoundDrawables(currentIcon, null, null, null);
                                    }
                                } else {
                                    for (int i = 0; i < optionButtons.size(); i++) {
                                        // Text options land in the same button order as on the
                                        // host, so an index chosen here names the same option
                                        // there.
                                        optionButtons.get(i).setText(arrayMess[i + 1]);
                                    }
                                }
                                setupGameScreen();
                                updateCountryView();
                                updateChoiceLabel();
                            }

                            // Field 5 is the peer's result for its last answer and field 6 its end
                            // flag. Both pass through hidden views before being parsed.
                            TextView storagescore2 = findViewById(R.id.storagescore);
                            storagescore2.setText(arrayMess[5]);
                            TextView storagefin = findViewById(R.id.storagefin);
                            storagefin.setText(arrayMess[6]);
                            roundOpponentPoints = Integer.parseInt(((TextView) findViewById(R.id.storagescore)).getText().toString());
                            gameFinished = Integer.parseInt(((TextView) findViewById(R.id.storagefin)).getText().toString());
                            opponentScore += roundOpponentPoints;

                            TextView score = findViewById(R.id.score);
                            score.setText("Moi : " + myScore + "  Adv : " + opponentScore);

                        } else
                        {
                            // The host reads only the client's result and end flag from a reply;
                            // it already holds the question it sent.
                            TextView storagescore3 = findViewById(R.id.storagescore);
                            storagescore3.setText(arrayMess[5]);
                            TextView storagefin3 = findViewById(R.id.storagefin);
                            storagefin3.setText(arrayMess[6]);
                            roundOpponentPoints = Integer.parseInt(((TextView) findViewById(R.id.storagescore)).getText().toString());
                            gameFinished = Integer.parseInt(((TextView) findViewById(R.id.storagefin)).getText().toString());
                            opponentScore += roundOpponentPoints;
                            TextView score = findViewById(R.id.score);
                            score.setText("Moi : " + myScore + "  Adv : " + opponentScore);
                        }

                        // Only the client can finish here. Its 20th reply comes before the host's
                        // 20th send, so the host's final message brings gameFinished 1 while
                        // questionCount here is 20. The host finishes in onClick instead.
                        if ((!isServer) && (questionCount == 20) && (gameFinished == 1)) {
                            if (myScore > opponentScore) {
                                //gagné
                                outcome = 1;
                            }
                            if (myScore < opponentScore) {
                                // perdu
                                outcome = 0;
                            }
                            if (myScore == opponentScore) {
                                //égalité
                                outcome = -1;
                            }
                            showResultDialog();
                        }
                        // Counted only for messages that got past the validity check above.
                        turnCount++;
                        break;
                }
                return true;
            }

        });
    }


    //METHODES
    private boolean isWellFormedMessage(String[] fields) {
        // A message needs eight fields, with fields 5 and 6 numeric. For a client still playing,
        // field 7 must also be numeric. When field 7 is 1, each of fields 1 to 4 plus 2131099700
        // must be in flagIds. For example, "3" passes only if 2131099703 is a known flag. Any
        // parse failure rejects the message.
        if (fields.length < 8) {
            return false;
        }
        try {
            Integer.parseInt(fields[5]);
            Integer.parseInt(fields[6]);
            if (!isServer && gameOver != 1 && Integer.parseInt(fields[7]) == 1) {
                for (int i = 1; i <= 4; i++) {
                    if (!flagIds.contains(Integer.parseInt(fields[i]) + 2131099700)) {
                        return false;
                    }
                }
            }
        } catch (NumberFormatException e) {
            return false;
        }
        return true;
    }

    /**
     * Shows the page with the given id and sets the other two to GONE, so exactly one of
     * screen_page1 to screen_page3 takes space.
     */
    public void showScreen(int screenId) {
        for (int id : screenPageIds) {
            findViewById(id).setVisibility(screenId == id ? View.VISIBLE : View.GONE);
        }
    }


    /**
     * Handles the answer buttons and the listen, listDevices, send and scan buttons registered
     * through clickableIds; ids not handled fall through and nothing happens.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.choix21:
                // Each tap grades at once, so the option tapped last before send decides
                // lastAnswerCorrect.
                selectedOption = 0;
                checkAnswer(selectedOption);
                break;
            case R.id.choix22:
                selectedOption = 1;
                checkAnswer(selectedOption);
                break;
            case R.id.choix23:
                selectedOption = 2;
                checkAnswer(selectedOption);
                break;
            case R.id.choix24:
                selectedOption = 3;
                checkAnswer(selectedOption);
                break;
            case R.id.listen:
                // Sound plays only while index 0 of soundSetting is 0; every click handler in this
                // class uses the same check.
                if (soundSetting.get(0) == 0) {
                    playClickSound();
                }

                // Hiding both menu buttons keeps a second listen or join from starting while this
                // side waits for a client.
                findViewById(R.id.listen).setVisibility(View.INVISIBLE);
                findViewById(R.id.listDevices).setVisibility(View.INVISIBLE);
                isServer = true;
                new AcceptThread().start();
                break;
            case R.id.listDevices:
                if (soundSetting.get(0) == 0) {
                    playClickSound();
                }

                isServer = false;
                int i = 0;
                Set<BluetoothDevice> pairedDevices;
                // Only devices already bonded are listed here. Unpaired devices come from the scan
                // button's discovery.
                pairedDevices = bluetoothAdapter.getBondedDevices();

                // deviceNames and discoveredDevices are filled in the same iteration order, so row
                // i of the list is device i.
                String[] deviceNames = new String[pairedDevices.size()];
                discoveredDevices = new BluetoothDevice[pairedDevices.size()];
                deviceListView = findViewById(R.id.listView);

                // With no paired device no new adapter is set, and the list keeps whatever it
                // showed before.
                if (pairedDevices.size() > 0) {
                    for (BluetoothDevice device : pairedDevices) {
                        discoveredDevices[i] = device;
                        deviceNames[i] = device.getName();
                        i++;
                    }

                    deviceAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, deviceNames) {
                        @Override
                        public View getView(int pos, View convertView, ViewGroup parent) {
                            View v = super.getView(pos, convertView, parent);
                            TextView tv = v.findViewById(android.R.id.text1);
                            tv.setTextColor(Color.parseColor("#FFFFFF"));
                            return v;
                        }
                    };
                    deviceListView.setAdapter(deviceAdapter);
                }

                showDeviceList();
                break;
            case R.id.send:
                if (soundSetting.get(0) == 0) {
                    playClickSound();
                }

                // Counted before anything is sent, so the 20th press both sends and marks the game
                // over.
                questionCount++;
                // The 20th send is the last. Send stays disabled, and gameOver 1 goes out as field
                // 6 so the peer can finish too.
                if (questionCount == 20) {

                    Button btnValidate = findViewById(R.id.send);
                    btnValidate.setEnabled(false);
                    gameOver = 1;
                }

                // Presses beyond 20 cannot happen through the button, which stays disabled; the
                // check also keeps a late press from writing.
                if (questionCount <= 20) {

                    String myScoreIntMess = Integer.toString(lastAnswerCorrect);
                    String gameOverIntMess = Integer.toString(gameOver);
                    String questionIntMess = null;


                    if (isServer) {


                        // The host's 20th send draws no new question. It repeats the last one so
                        // the message keeps eight fields, and the client only reads its scores.
                        if(questionCount != 20) {
                            RadioGroup rg = findViewById(R.id.reponsecapitale);
                            rg.clearCheck();
                            // Clears the old options before prepareQuestion sets the new ones,
                            // using the type of the question being replaced.
                            for (int i1 = 0; i1 < optionButtons.size(); i1++) {
                                if (questionType == 1) {
                                    optionButtons.get(i1).setText("");
                                } else {
                                    optionButtons.get(i1).setCompoundDrawables(null, null, null, null);
                                }
                            }
                            prepareQuestion();
                        }

                        String questionTypeIntMess = Integer.toString(questionType);

                        if(questionType == 1) {
                            questionIntMess = currentCountry + "," + optionIds + "," + myScoreIntMess + "," + gameOverIntMess + "," + questionTypeIntMess;
                        } else {
                            questionIntMess = currentCountry + "," + optionButtons.get(0).getText().toString() + "," + optionButtons.get(1).getText().toString() + "," + optionButtons.get(2).getText().toString() + "," + optionButtons.get(3).getText().toString() + "," + myScoreIntMess + "," + gameOverIntMess + "," + questionTypeIntMess;
                        }



                        // Rebuilding the screen re-enables send; it is disabled again just below
                        // until the client replies.
                        setupGameScreen();
                        updateCountryView();
                        updateChoiceLabel();

                    } else {
                        // The client's reply carries only its result and end flag in fields 5 and
                        // 6.
                        String rien = "toto";
                        questionIntMess = rien + "," + rien + "," + rien + "," + rien + "," + rien + "," + myScoreIntMess + "," + gameOverIntMess + "," + rien;
                    }
                    // This side's own score is updated only when it sends, using the result of the
                    // answer just given.
                    myScore += lastAnswerCorrect;

                    TextView score = findViewById(R.id.score);
                    score.setText("Moi : " + myScore + "  Adv : " + opponentScore);

                    Button btnValidate4 = findViewById(R.id.send);
                    btnValidate4.setEnabled(false);
                    btnValidate4.setBackgroundResource(R.drawable.button_background);

                    connectedThread.write(questionIntMess.getBytes());

                }
                // The host reaches here with the client's end flag already in gameFinished,
                // because the client's 20th reply precedes the host's 20th send. myScore already
                // includes the last answer.
                if ((questionCount == 20) && (gameFinished == 1)) {
                    if (myScore > opponentScore) {
                        //gagné
                        outcome = 1;
                    }
                    if (myScore < opponentScore) {
                        // perdu
                        outcome = 0;
                    }
                    if (myScore == opponentScore) {
                        //égalité
                        outcome = -1;
                    }
                    showResultDialog();
                }
                // Resetting it means that pressing send without tapping an option next time counts
                // as a wrong answer.
                lastAnswerCorrect = 0;
                break;
            case R.id.scan:
                if (soundSetting.get(0) == 0) {
                    playClickSound();
                }

                // Starts discovery, or cancels it if it is already running. searchMode 1 then
                // stays set for later calls of showDeviceList.
                toggleDiscovery();
                searchMode=1;
                findViewById(R.id.scan).setVisibility(View.INVISIBLE);
                showDeviceList();
                break;
            default:
                break;
        }
    }

    /**
     * Starts discovery and registers discoveryReceiver for ACTION_FOUND, or cancels discovery if
     * it is already running. The receiver stays registered until onDestroy.
     */
    public void toggleDiscovery()
    {
        if(bluetoothAdapter.isDiscovering())
        {
            bluetoothAdapter.cancelDiscovery();
        } else
        {
            bluetoothAdapter.startDiscovery();
            IntentFilter filter = new IntentFilter(BluetoothDevice.ACTION_FOUND);
            registerReceiver(discoveryReceiver, filter);
        }
    }

    /**
     * Waits on a server socket for one client. The constructor runs on the UI thread and opens the
     * socket; run blocks in accept on the new thread.
     */
    public class AcceptThread extends Thread {
        public BluetoothServerSocket serverSocket;

        public AcceptThread() {
            try {
                serverSocket = bluetoothAdapter.listenUsingInsecureRfcommWithServiceRecord("BTChat", SPP_UUID);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void run() {
            BluetoothSocket socket = null;
            // Loops until a socket arrives or accept fails, which sets acceptFailed.
            while (socket == null) {
                try {
                    Message message = Message.obtain();
                    // Posts 2 before each blocking accept so the status line shows Connecting
                    // while it waits.
                    message.what = 2;
                    messageHandler.sendMessage(message);
                    socket = serverSocket.accept();
                } catch (IOException e) {
                    e.printStackTrace();
                    // Any accept error ends the wait. The status shows the failure, and the hidden
                    // menu buttons stay hidden.
                    acceptFailed = true;
                    Message message = Message.obtain();
                    message.what = 4;
                    messageHandler.sendMessage(message);
                }
                if (acceptFailed) {
                    break;
                }
                if (socket != null) {
                    // The reader is in place before "Connected" is posted, since that message
                    // writes through it. The listening socket is no longer needed.
                    connectedThread = new ConnectedThread(socket);
                    connectedThread.start();
                    try {
                        serverSocket.close();
                    } catch (IOException e) {
                    }

                    Message message = Message.obtain();
                    message.what = 3;
                    messageHandler.sendMessage(message);
                    break;
                }

            }
        }
    }

    /**
     * Opens an outgoing RFCOMM connection to the device picked in the list, then starts the reader
     * on the connected socket.
     */
    public class ConnectThread extends Thread {
        public BluetoothDevice device;
        public BluetoothSocket socket;

        public ConnectThread(BluetoothDevice device) {
            this.device = device;
            // A null device leaves socket null, and run then does nothing.
            if (this.device != null) {
                try {
                    socket = this.device.createRfcommSocketToServiceRecord(SPP_UUID);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void run() {
            if (device != null) {
                try {
                    if (socket != null) {
                        // Blocks until the link is up or throws, which posts code 4.
                        socket.connect();
                        Message message = Message.obtain();
                        // Posting 3 before the reader exists works on this side, because the
                        // client branch of code 3 writes nothing.
                        message.what = 3;
                        messageHandler.sendMessage(message);

                        connectedThread = new ConnectedThread(socket);
                        connectedThread.start();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    Message message = Message.obtain();
                    message.what = 4;
                    messageHandler.sendMessage(message);
                }
            }
        }
    }

    /**
     * Owns the connected socket. run reads on this thread and posts each chunk to messageHandler;
     * write is called from the UI thread.
     */
    public class ConnectedThread extends Thread {
        public final InputStream inputStream;
        public final OutputStream outputStream;
        public final BluetoothSocket socket;

        public ConnectedThread(BluetoothSocket socket) {
            this.socket = socket;

            InputStream tmpIn = null;
            OutputStream tmpOut = null;

            try {
                // If either stream cannot be obtained, the error is printed and that stream stays
                // null.
                tmpIn = this.socket.getInputStream();
                tmpOut = this.socket.getOutputStream();
            } catch (IOException e) {
                e.printStackTrace();
            }

            inputStream = tmpIn;
            outputStream = tmpOut;
        }

        @Override
        public void run() {
            // The 1024-byte buffer is reused for every read, which is why each post carries a copy
            // trimmed to the byte count.
            byte[] buffer = new byte[1024];
            int bytes;

            while (true) {
                try {
                    if (inputStream != null) {
                        bytes = inputStream.read(buffer);
                        // A negative count means the peer closed the stream.
                        if (bytes < 0) {
                            connectionLost = true;
                        } else {
                            messageHandler.obtainMessage(5, bytes, -1, Arrays.copyOf(buffer, bytes)).sendToTarget();
                        }
                    }
                } catch (IOException e) {
                    connectionLost = true;
                    e.printStackTrace();
                }
                // After a read error or end of stream the socket is closed and the loop ends;
                // nothing more is posted.
                if (connectionLost) {
                    try {
                        socket.close();
                    } catch (IOException e) {
                    }
                    break;
                }
            }
        }

        /**
         * Writes the whole message on the caller's thread, which in this class is the UI thread
         * (handler code 3 and the send button). A failed write closes the socket and returns to
         * the menu page.
         */
        public void write(byte[] bytes) {
            if (bytes != null) {
                try {
                    outputStream.write(bytes);
                } catch (IOException e) {

                    connectionLost = true;
                    try {
                        socket.close();
                    } catch (IOException ie) {
                    }
                    setupMenuScreen();
                    e.printStackTrace();
                }

            }
        }
    }

    /**
     * Sets up the window, loads the stored settings and the country table, computes the layout
     * sizes, asks for Bluetooth if it is off, and shows the menu page. The table must be loaded
     * before any question is drawn.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Window features have to be requested before setContentView, which is why these calls
        // come first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setNavigationBarColor(getResources().getColor(R.color.navigationbar_color));
        }

        setContentView(R.layout.activity_main19);
        // Initialises the ads SDK with the app id before any ad view loads.
        MobileAds.initialize(this, getString(R.string.admob_app_id));

        getIntent().getIntExtra("b2init", 0);

        // Each preference helper appends to its list, so the list is cleared first to keep the
        // current value at index 0.
        soundSetting.removeAll(soundSetting);
        prefValue = 0;
        // A delta of 0 loads the stored sound setting, clamped to 0 or 1.
        setSound(prefValue);
        moneyChange = 0;
        moneyValues.removeAll(moneyValues);
        addMoney(moneyChange);
        // Mode "lecture" loads the stored language, "fr" if none, into languages index 0, which
        // the CSV loop below needs.
        languageMode = "lecture";
        prefValue = 0;
        saveLanguageSetting(prefValue, languageMode);

        for (int id : clickableIds) {
            findViewById(id).setOnClickListener(this);
        }

        // Width and height in pixels of the default display; every size formula below uses them.
        screenWidth = getWindowManager().getDefaultDisplay().getWidth();
        screenHeight = getWindowManager().getDefaultDisplay().getHeight();

        // At width 1080: 1080 × 0.0461 ≈ 49.79, plus 1080² × 4.65e-5 ≈ 54.24, plus 37.1, gives
        // about 141.13, so iconSize is 141.
        iconSizeExact = (screenWidth * 0.0461f) + ((float) screenWidth * screenWidth * 4.65E-05f) + 37.1;
        iconSize = (int) Math.round(iconSizeExact);

        // At width 1080: 301.32 + 96.46 + 47.1 ≈ 444.88, rounded to 445; adding 10 gives a
        // buttonSize of 455.
        buttonSizeExact = (screenWidth * 0.279f) + ((float) screenWidth * screenWidth * 8.27E-05f) + 47.1;
        buttonSize = (int) Math.round(buttonSizeExact) + 10;

        // The three text sizes share one curve with different constants. At width 1080 the curve
        // gives 13.07 − 4.82 ≈ 8.25, so score, small and title sizes are 19, 24 and 14, and
        // confirmTextSize is 12.
        scoreTextSizeExact = (screenWidth * 0.0121f) + ((float) screenWidth * screenWidth * -4.13E-06f) + 11.1;
        scoreTextSize = (int) Math.round(scoreTextSizeExact);

        smallTextSizeExact = (screenWidth * 0.0121f) + ((float) screenWidth * screenWidth * -4.13E-06f) + 16.1;
        smallTextSize = (int) Math.round(smallTextSizeExact);

        titleTextSizeExact = (screenWidth * 0.0121f) + ((float) screenWidth * screenWidth * -4.13E-06f) + 6.14;
        titleTextSize = (int) Math.round(titleTextSizeExact);

        confirmTextSize = (titleTextSize - 2);

        // At width 1080 the small, medium and large money-box widths are about 282.47, 322.66 and
        // 347.5, which round to 282, 323 and 348.
        boxWidthSmallExact = (screenWidth * 0.197f) + ((float) screenWidth * screenWidth * 3.67E-05f) + 26.9;
        boxWidthSmall = (int) Math.round(boxWidthSmallExact);

        boxWidthMediumExact = (screenWidth * 0.292f) + ((float) screenWidth * screenWidth * 2.58E-06f) + 4.29;
        boxWidthMedium = (int) Math.round(boxWidthMediumExact);

        boxWidthLargeExact = (screenWidth * 0.3125f) + 10.0f;
        boxWidthLarge = (int) Math.round(boxWidthLargeExact);

        // At height 1920: 112.94 + 2.94 ≈ 115.9, so the box height is 116.
        boxHeightExact = (screenHeight * 0.058823f) + 2.9412;
        boxHeight = (int) Math.round(boxHeightExact);

        // At width 1080 both offsets are about −4.57 − 0.29 ≈ −4.85.
        shadowDx = (float) ((screenWidth * -0.00423f) - 0.285714d);
        shadowDy = (float) ((screenWidth * -0.00423f) - 0.285714d);

        // At height 1920: −7.97 + 22.23 + 14.5 ≈ 28.76, so radioPadding is 29.
        radioPaddingExact = (screenHeight * -0.00415f) + ((float) screenHeight * screenHeight * 6.03E-06f) + 14.5;
        radioPadding = (int) Math.round(radioPaddingExact);
        if (questionType == 1) {
            radioPadding -= 4;
        }


        // At width 1080: 180.36 + 6.03 − 1.43 ≈ 184.96, so each flag icon is 185 px square.
        drawableSizeExact = (screenWidth * 0.167f) + ((float) screenWidth * screenWidth * 5.17E-06f) - 1.43;
        drawableSize = (int) Math.round(drawableSizeExact);


        try {
            // Reads the whole CSV table from the app's assets, one row per line. An IOException is
            // printed, and the lists keep what was read so far.
            InputStream inputStream = getResources().getAssets().open("quizzgeo7.csv");
            BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
            String nextLine;
            while ((nextLine = reader.readLine()) != null) {
                // Columns used by language: country, capital and continent at 0–2 for en, 3–5 for
                // sp and 6–8 for fr; currency at 11 for en, 12 for sp, 13 for fr. GDP rank at 9
                // and highest point at 10 are shared by all languages.
                String[] data = nextLine.split(",");
                tableRows.add(data);
                if (languages.get(0).equals("fr")) {
                    countryNames.add(data[6]);
                }
                if (languages.get(0).equals("en")) {
                    countryNames.add(data[0]);
                }
                if (languages.get(0).equals("sp")) {
                    countryNames.add(data[3]);
                }

                if (languages.get(0).equals("fr")) {
                    capitals.add(data[7]);
                }
                if (languages.get(0).equals("en")) {
                    capitals.add(data[1]);
                }
                if (languages.get(0).equals("sp")) {
                    capitals.add(data[4]);
                }

                if (languages.get(0).equals("fr")) {
                    continents.add(data[8]);
                }
                if (languages.get(0).equals("en")) {
                    continents.add(data[2]);
                }
                if (languages.get(0).equals("sp")) {
                    continents.add(data[5]);
                }
                if (languages.get(0).equals("fr")) {
                    currencies.add(data[13]);
                }
                if (languages.get(0).equals("en")) {
                    currencies.add(data[11]);
                }
                if (languages.get(0).equals("sp")) {
                    currencies.add(data[12]);
                }

                altitudes.add(data[10]);
                gdpRanks.add(data[9]);

            }
            reader.close();
        }catch(IOException e)
        {e.printStackTrace();}

        // retirer la ligne d'en-tête du fichier
        countryNames.remove(0);
        // tableRows drops the header as well, so its row indices match those of the other lists.
        tableRows.remove(0);
        capitals.remove(0);
        continents.remove(0);
        altitudes.remove(0);
        gdpRanks.remove(0);
        currencies.remove(0);

        // A HashSet drops duplicate altitudes and currencies, so each pool holds each value once,
        // in no defined order.
        Set<String> altitudeSet = new HashSet<>(altitudes);
        uniqueAltitudes = new ArrayList<>(altitudeSet);
        Set<String> currencySet = new HashSet<>(currencies);
        uniqueCurrencies = new ArrayList<>(currencySet);

        // Fills 192 flag ids. pickFlagId reads StringResIds.ids at currentIndex, so entry i of
        // flagIds comes from entry i there.
        for (int i = 0; i < 192; i++)
        {
            currentIndex = i;
            flagIds.add(pickFlagId());
        }

        if (languages.get(0).equals("fr")) {
            Collections.addAll(continentNames, "Afrique", "Amérique", "Asie", "Europe", "Océanie");
        }
        if (languages.get(0).equals("en")) {
            Collections.addAll(continentNames, "Africa", "America", "Asia", "Europe", "Oceania");
        }
        if (languages.get(0).equals("sp")) {
            Collections.addAll(continentNames, "África", "América", "Asia", "Europa", "Oceanía");
        }

        // Button order here defines option indices 0 to 3 everywhere else.
        optionButtons.add(findViewById(R.id.choix21));
        optionButtons.add(findViewById(R.id.choix22));
        optionButtons.add(findViewById(R.id.choix23));
        optionButtons.add(findViewById(R.id.choix24));

        // If Bluetooth is off, the system is asked to turn it on. The menu is built without
        // waiting for the answer.
        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if(!bluetoothAdapter.isEnabled())
        {
            Intent enableBT = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
            startActivityForResult(enableBT, enableRequestCode);
        }
        resetOptionButtons();
        setupMenuScreen();
    }

    /**
     * Gives the four option buttons the computed padding, text size and colour, and removes any
     * flag icon.
     */
    public void resetOptionButtons() {
        for (int i = 0; i < optionButtons.size(); i++) {
            optionButtons.get(i).setPadding(radioPadding, radioPadding, radioPadding, radioPadding);
            optionButtons.get(i).setCompoundDrawables(null, null, null, null);
            optionButtons.get(i).setTextColor(Color.parseColor("#F2D8B4"));
            optionButtons.get(i).setTextSize(smallTextSize);
        }
    }

    /**
     * Shows the device page with a title for the current searchMode and wires list taps to
     * ConnectThread. In search mode it also starts the ten-tick discovery timeout.
     */
    public void showDeviceList() {
        inDeviceList = true;
        ((Button) findViewById(R.id.scan)).setTextSize(titleTextSize);
        findViewById(R.id.noresult).setVisibility(View.INVISIBLE);

        if(searchMode == 0)
        {
            ((TextView) findViewById(R.id.titre)).setText("Paired Devices");
        }
        if(searchMode==1)
        {
            ((TextView) findViewById(R.id.titre)).setText("Search For Other Available Devices");
            startDiscoveryTimeout();
        }
        // The tapped position indexes discoveredDevices, which both the paired list and
        // discoveryReceiver keep in step with the rows.
        deviceListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                new ConnectThread(discoveredDevices[position]).start();
                TextView status2 = findViewById(R.id.status3);
                status2.setText("connecting");
            }
        });
        showScreen(R.id.screen_page3);
    }

    /**
     * Ticks every retryDelay ms. At 1000 ms the tick at about 11 s finds waitCount at 10 and stops
     * the poll. If nothing was found by then, it ends discovery, shows the no-result text and
     * restores the paired title.
     */
    public void startDiscoveryTimeout()
    {
        waitCount = 0;
        findViewById(R.id.noresult).setVisibility(View.INVISIBLE);
        // The Handler binds to the calling UI thread, so the runnable may touch views.
        final Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (waitCount == 10) {
                    if(devicesFound==0)
                    {
                        // Called while discovery is running, toggleDiscovery cancels it.
                        toggleDiscovery();
                        findViewById(R.id.noresult).setVisibility(View.VISIBLE);
                        ((TextView) findViewById(R.id.titre)).setText("Paired Devices");
                    }
                    return;
                }
                incrementWaitCount();
                handler.postDelayed(this, retryDelay);
            }
        }, retryDelay);
    }

    public void incrementWaitCount()
    {
        waitCount++;
    }

    /**
     * Records one more game played, shows the result dialog, then leaves after roundLimit
     * one-second ticks. A win opens Main8Activity; a tie or loss opens Main18Activity.
     */
    public void showResultDialog() {
        gamesPlayed.removeAll(gamesPlayed);
        prefValue = 1;
        addGamesPlayed(prefValue);

        Bundle arguments = new Bundle();
        // The language goes to ResultDialog under SCORE6 and the outcome under SCORE2.
        arguments.putString("SCORE6", languages.get(0));
        arguments.putInt("SCORE2", outcome);
        final ResultDialog dialog = new ResultDialog();
        final FragmentManager manager = getFragmentManager();


        dialog.setArguments(arguments);
        dialog.show(manager, "Dialog24");
        dialog.setStyle(DialogFragment.STYLE_NO_FRAME, 0);

        final Handler handler = new Handler();
        // With roundLimit 5, ticks at 1 s to 5 s raise roundCount to 5, and the tick at 6 s takes
        // the exit branch. A win passes MODEMJ 1 and RESULT to Main8Activity.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (roundCount == roundLimit) {
                    if (outcome == 1) {
                        Intent intent8 = new Intent(Main19Activity.this, Main8Activity.class);
                        intent8.putExtra("MODEMJ", 1);
                        intent8.putExtra("RESULT", outcome);
                        startActivity(intent8);
                        dialog.dismiss();
                        finish();
                    }
                    if ((outcome == -1) || (outcome == 0)) {
                        Intent intent18 = new Intent(Main19Activity.this, Main18Activity.class);
                        startActivity(intent18);
                        dialog.dismiss();
                        finish();
                    }
                    return;
                }
                incrementRoundCount();
                handler.postDelayed(this, 1000);
            }
        }, 1000);
    }

    public void incrementRoundCount()
    {
        roundCount++;
    }

    /**
     * Builds the menu page: loads an ad unless ad access is 1, then anchors each top view to all
     * four parent edges and places it with its own bias. The money box and coin use the stored
     * money amount, and the two big buttons get an icon and a label in the current language.
     */
    public void setupMenuScreen() {
        adView = findViewById(R.id.adView1);

        // setAccessValue(0) reloads the stored ad access into pmAccess index 0, and an ad is
        // requested unless that value is 1.
        pmAccess.removeAll(pmAccess);
        accessDelta = 0;
        setAccessValue(accessDelta);
        if (pmAccess.get(0) != 1) {
            loadAd();
        }

        ConstraintSet constraintSet = new ConstraintSet();
        ConstraintLayout cl1 = findViewById(R.id.ligne1);

        // Order matters: the loop picks each view's bias, size and styling by its position in this
        // array.
        topViewIds[0] = R.id.boiteargent;
        topViewIds[1] = R.id.piece2;
        topViewIds[2] = R.id.afficheboiteargent;
        topViewIds[3] = R.id.status;
        topViewIds[4] = R.id.listen;
        topViewIds[5] = R.id.listDevices;
        topViewIds[6] = R.id.btnback;

        for (int i = 0; i < topViewIds.length; i++) {

            float verticalBias = 0;
            float horizontalBias = 0;
            if (i == 0) {
                horizontalBias = (float) 0.5;
                verticalBias = (float) 0.035000004;
            }
            if (i == 1) {
                // Money amounts up to 4 digits, exactly 5 digits, and 6 or more digits each get
                // their own horizontal bias for the coin and their own width for the box. For
                // example, 12000 uses 0.4 and boxWidthMedium.
                if (moneyValues.get(0) <= 9999) {
                    horizontalBias = (float) 0.42;
                }
                if ((9999 < moneyValues.get(0)) && (moneyValues.get(0) <= 99999)) {
                    horizontalBias = (float) 0.4;
                }
                if (moneyValues.get(0) > 99999) {
                    horizontalBias = (float) 0.38;
                }
                verticalBias = (float) 0.014000002;
            }
            if (i == 2) {
                horizontalBias = (float) 0.54;
                verticalBias = (float) 0.046;
            }

            if (i == 3) {
                horizontalBias = (float) 0.98;
                verticalBias = (float) 0.05;
            }
            if (i == 4) {
                horizontalBias = (float) 0.5;
                verticalBias = (float) 0.3;
            }
            if (i == 5) {
                horizontalBias = (float) 0.5;
                verticalBias = (float) 0.8;
            }
            if (i == 6) {
                horizontalBias = (float) 0.05;
                verticalBias = (float) 0.003;

            }

            // ancrer l'élément sur les quatre bords du parent
            constraintSet.clone(cl1);
            // Cloning the live layout on each pass keeps the constraints already applied to the
            // earlier views.
            constraintSet.connect(topViewIds[i], ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, 0);
            constraintSet.connect(topViewIds[i], ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, 0);
            constraintSet.connect(topViewIds[i], ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END, 0);
            constraintSet.connect(topViewIds[i], ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, 0);


            // The money box's width follows the same three money ranges as the coin's bias, and
            // its height is always boxHeight.
            if (i == 0) {
                if (moneyValues.get(0) <= 9999) {
                    constraintSet.constrainWidth(topViewIds[i], boxWidthSmall);
                }
                if ((9999 < moneyValues.get(0)) && (moneyValues.get(0) <= 99999)) {
                    constraintSet.constrainWidth(topViewIds[i], boxWidthMedium);
                }
                if (moneyValues.get(0) > 99999) {
                    constraintSet.constrainWidth(topViewIds[i], boxWidthLarge);
                }
                constraintSet.constrainHeight(topViewIds[i], boxHeight);
            }

            // listen and listDevices become square buttons of side buttonSize.
            if (i == 4 || i == 5) {
                findViewById(topViewIds[i]).setBackgroundResource(R.drawable.argent_background3);
                ((Button) findViewById(topViewIds[i])).setTextColor(Color.parseColor("#F2D8B4"));
                constraintSet.constrainWidth(topViewIds[i], buttonSize);
                constraintSet.constrainHeight(topViewIds[i], buttonSize);
                ((Button) findViewById(topViewIds[i])).setTextSize(titleTextSize);
            }

            constraintSet.setHorizontalBias(topViewIds[i], horizontalBias);
            constraintSet.setVerticalBias(topViewIds[i], verticalBias);
            constraintSet.applyTo(cl1);
            cl1.setConstraintSet(null);
            cl1.requestLayout();

            if (i == 0) {
                findViewById(topViewIds[i]).setBackgroundResource(R.drawable.argent_background3);
            }
            if (i == 2) {
                ((TextView) findViewById(topViewIds[i])).setText(String.valueOf(moneyValues.get(0)));
                ((TextView) findViewById(topViewIds[i])).setTextSize(scoreTextSize);
                ((TextView) findViewById(topViewIds[i])).setShadowLayer(1, shadowDx, shadowDy, Color.parseColor("#000000"));
            }

            if (i == 3) {
                ((ImageView) findViewById(topViewIds[i])).setImageResource(R.drawable.barre_etat_multijoueursvr2);
            }

            if (i == 4) {
                currentIcon = getResources().getDrawable(R.drawable.mj_icon1);
                // The icon spans 1.3 × iconSize on each side and is shifted down by 0.3 ×
                // iconSize. At iconSize 141 that gives bounds 0, 42, 183, 225.
                currentIcon.setBounds(0, iconSize * 3 / 10, iconSize * 13 / 10, (iconSize * 3 / 10) + (iconSize * 13 / 10));
                ((Button) findViewById(topViewIds[i])).setCompoundDrawables(null, currentIcon, null, null);
                // Only the French label also resets the text size here; the other labels keep the
                // size set above.
                if (languages.get(0).equals("fr")) {
                    ((Button) findViewById(topViewIds[i])).setText("Créer une partie");
                    ((Button) findViewById(topViewIds[i])).setTextSize(titleTextSize);
                }
                if (languages.get(0).equals("en")) {
                    ((Button) findViewById(topViewIds[i])).setText("Create a game");
                }
                if (languages.get(0).equals("sp")) {
                    ((Button) findViewById(topViewIds[i])).setText("Crea un juego");
                }
            }

            if (i == 5) {
                currentIcon = getResources().getDrawable(R.drawable.mj_icon2);
                currentIcon.setBounds(0, iconSize * 3 / 10, iconSize * 13 / 10, (iconSize * 3 / 10) + (iconSize * 13 / 10));
                ((Button) findViewById(topViewIds[i])).setCompoundDrawables(null, currentIcon, null, null);

                if (languages.get(0).equals("fr")) {
                    ((Button) findViewById(topViewIds[i])).setText("Rejoindre une partie");
                }
                if (languages.get(0).equals("en")) {
                    ((Button) findViewById(topViewIds[i])).setText("Join a game");
                }
                if (languages.get(0).equals("sp")) {
                    ((Button) findViewById(topViewIds[i])).setText("Únete a un juego");
                }
            }
        }
        showScreen(R.id.screen_page1);
    }

    /**
     * Returns the flag id at currentIndex, which the loop in onCreate sets before each call.
     */
    public int pickFlagId() {
        return StringResIds.ids[currentIndex];
    }

    /**
     * Builds the game page the same way as the menu page, for 13 views. It hides the three storage
     * views used to pass fields through the handler, and re-enables send; callers that must wait
     * disable send again afterwards.
     */
    public void setupGameScreen() {
        inGame=true;
        findViewById(R.id.storagefin).setVisibility(View.INVISIBLE);
        findViewById(R.id.storagelevel).setVisibility(View.INVISIBLE);
        findViewById(R.id.storagescore).setVisibility(View.INVISIBLE);

        adView = findViewById(R.id.adView2);

        // Reloads the ad access into pmAccess index 0 so the game page's own ad view loads only
        // when that value is not 1.
        pmAccess.removeAll(pmAccess);
        accessDelta = 0;
        setAccessValue(accessDelta);
        if (pmAccess.get(0) != 1) {
            loadAd();
        }

        ConstraintSet constraintSet = new ConstraintSet();

        ConstraintLayout cl2 = findViewById(R.id.ligne2);

        // Order matters: the bias and styling branches below select views by their index in this
        // array.
        gameViewIds[0] = R.id.boiteargent2;
        gameViewIds[1] = R.id.piece22;
        gameViewIds[2] = R.id.afficheboiteargent2;
        gameViewIds[3] = R.id.status2;
        gameViewIds[4] = R.id.score;
        gameViewIds[5] = R.id.pays;
        gameViewIds[6] = R.id.choix;
        gameViewIds[7] = R.id.reponsecapitale;
        gameViewIds[8] = R.id.storagescore;
        gameViewIds[9] = R.id.storagefin;
        gameViewIds[10] = R.id.storagelevel;
        gameViewIds[11] = R.id.send;
        gameViewIds[12] = R.id.btnback2;

        for (int i = 0; i < gameViewIds.length; i++) {

            float verticalBias = 0;
            float horizontalBias = 0;
            if (i == 0) {
                horizontalBias = (float) 0.5;
                verticalBias = (float) 0.035000004;
            }
            if (i == 1) {
                if (moneyValues.get(0) <= 9999) {
                    horizontalBias = (float) 0.42;
                }
                if ((9999 < moneyValues.get(0)) && (moneyValues.get(0) <= 99999)) {
                    horizontalBias = (float) 0.4;
                }
                if (moneyValues.get(0) > 99999) {
                    horizontalBias = (float) 0.38;
                }
                verticalBias = (float) 0.014000002;
            }
            if (i == 2) {
                horizontalBias = (float) 0.54;
                verticalBias = (float) 0.046;
            }

            if (i == 3) {
                horizontalBias = (float) 0.95;
                verticalBias = (float) 0.0;
            }
            if (i == 4) {
                horizontalBias = (float) 0.5;
                verticalBias = (float) 0.125;
            }
            if (i == 5) {
                horizontalBias = (float) 0.5;
                verticalBias = (float) 0.21;
            }
            if (i == 6) {
                horizontalBias = (float) 0.5;
                verticalBias = (float) 0.33;
            }
            if (i == 7) {
                // Flag options take a different vertical bias than text options. questionType
                // must therefore be set before this screen is built.
                if (questionType == 1) {
                    verticalBias = (float) 0.7;
                } else {
                    verticalBias = (float) 0.66;
                }
                horizontalBias = (float) 0.5;
            }

            if (i == 8) {
                horizontalBias = (float) 0.2;
                verticalBias = (float) 0.9;
            }
            if (i == 9) {
                horizontalBias = (float) 0.3;
                verticalBias = (float) 0.9;
            }
            if (i == 10) {
                horizontalBias = (float) 0.4;
                verticalBias = (float) 0.9;
            }
            if (i == 11) {
                horizontalBias = (float) 0.9;
                verticalBias = (float) 0.85;
            }
            if (i == 12) {
                horizontalBias = (float) 0.05;
                verticalBias = (float) 0.0;

            }

            // ancrer l'élément sur les quatre bords du parent
            constraintSet.clone(cl2);
            constraintSet.connect(gameViewIds[i], ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, 0);
            constraintSet.connect(gameViewIds[i], ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, 0);
            constraintSet.connect(gameViewIds[i], ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END, 0);
            constraintSet.connect(gameViewIds[i], ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, 0);


            if (i == 0) {
                if (moneyValues.get(0) <= 9999) {
                    constraintSet.constrainWidth(gameViewIds[i], boxWidthSmall);
                }
                if ((9999 < moneyValues.get(0)) && (moneyValues.get(0) <= 99999)) {
                    constraintSet.constrainWidth(gameViewIds[i], boxWidthMedium);
                }
                if (moneyValues.get(0) > 99999) {
                    constraintSet.constrainWidth(gameViewIds[i], boxWidthLarge);
                }
                constraintSet.constrainHeight(gameViewIds[i], boxHeight);
            }


            constraintSet.setHorizontalBias(gameViewIds[i], horizontalBias);
            constraintSet.setVerticalBias(gameViewIds[i], verticalBias);
            constraintSet.applyTo(cl2);
            cl2.setConstraintSet(null);
            cl2.requestLayout();

            if (i == 0) {
                findViewById(gameViewIds[i]).setBackgroundResource(R.drawable.argent_background3);
            }

            if (i == 2) {
                ((TextView) findViewById(gameViewIds[i])).setText(String.valueOf(moneyValues.get(0)));
                ((TextView) findViewById(gameViewIds[i])).setTextSize(scoreTextSize);
                ((TextView) findViewById(gameViewIds[i])).setShadowLayer(1, shadowDx, shadowDy, Color.parseColor("#000000"));
            }

            if (i == 3) {
                ((ImageView) findViewById(gameViewIds[i])).setImageResource(R.drawable.barre_etat_multijoueursvv2);
            }

            if (i == 4) {
                findViewById(gameViewIds[i]).setBackgroundResource(R.drawable.argent_background3);
                ((TextView) findViewById(gameViewIds[i])).setTextColor(Color.parseColor("#F2D8B4"));
                ((TextView) findViewById(gameViewIds[i])).setTextSize(titleTextSize);
            }
            if (i == 6) {
                ((TextView) findViewById(gameViewIds[i])).setTextSize(smallTextSize);
            }

            if (i == 7) {
                findViewById(gameViewIds[i]).setBackgroundResource(R.drawable.argent_background5);
                findViewById(gameViewIds[i]).setPadding(radioPadding, radioPadding, radioPadding, radioPadding);
            }


            // Building this page always re-enables send; code 3 and the host's send path disable
            // it again right after.
            if (i == 11) {
                findViewById(gameViewIds[i]).setEnabled(true);
                findViewById(gameViewIds[i]).setBackgroundResource(R.drawable.button_background);
                if (languages.get(0).equals("fr")) {
                    ((Button) findViewById(gameViewIds[i])).setText("Valider");
                }
                if (languages.get(0).equals("en")) {
                    ((Button) findViewById(gameViewIds[i])).setText("Validate");
                }
                if (languages.get(0).equals("sp")) {
                    ((Button) findViewById(gameViewIds[i])).setText("Validar");
                }
                ((Button) findViewById(gameViewIds[i])).setTextColor(Color.parseColor("#F2D8B4"));
                ((Button) findViewById(gameViewIds[i])).setTextSize(confirmTextSize);
            }
        }
        showScreen(R.id.screen_page2);
    }

    /**
     * Draws the next question on the host. It picks the type, fills the four options, chooses the
     * answer country among the options, preferring one not yet asked, records it in usedCountries
     * and shows it.
     */
    public void prepareQuestion()
    {
        foundMatch=false;
        shuffledIndices.removeAll(shuffledIndices);
        int position = 0;
        while(position!=4)
        {
            shuffledIndices.add(position);
            position++;
        }
        Collections.shuffle(shuffledIndices);
        // round(5 × random) yields 0 or 5 only for random below 0.1 or at 0.9 and above. Types 1
        // and 6 each come up about 10% of the time, and types 2 to 5 about 20% each.
        questionType = (int) (1 + Math.round(5* Math.random()));
        // Clears the content left by the previous question, using the newly drawn type.
        for (int i = 0; i < optionButtons.size(); i++) {
            if (questionType == 1) {
                optionButtons.get(i).setText("");
            } else {
                optionButtons.get(i).setCompoundDrawables(null, null, null, null);
            }
        }
        if(questionType==1) {
            // A shuffled copy of flagIds. Its first four entries become the options in button
            // order, and the host later grades against it.
            shuffledFlags = (ArrayList<Integer>) flagIds.clone();
            Collections.shuffle(shuffledFlags);
            optionIds = "";
            for (int i = 0; i < optionButtons.size(); i++) {
                currentIcon = getResources().getDrawable(shuffledFlags.get(i));
                currentIcon.setBounds(0, 0, drawableSize, drawableSize);
                optionButtons.get(i).setCompoundDrawables(currentIcon, null, null, null);
                // les drapeaux sont transmis par leur écart à cet identifiant de ressource
                optionIds = (i == 0) ? Integer.toString(shuffledFlags.get(i) - 2131099700) : optionIds + "," + Integer.toString(shuffledFlags.get(i) - 2131099700);
            }
            Integer countryIndex2;
            chosenCountries.removeAll(chosenCountries);

            // Tries options in shuffledIndices order and keeps the first whose country is unused.
            // If all four were used, the fourth one tried stays the answer.
            int attempt = 0;
            while(attempt!=4) {
                foundMatch=false;
                int index = shuffledIndices.get(0);
                int flagId = shuffledFlags.get(index);
                // Finds the country by flag position, relying on flagIds and countryNames sharing
                // indices.
                countryIndex2 = flagIds.indexOf(flagId);
                currentCountry = countryNames.get(countryIndex2);

                for (int i = 0; i < usedCountries.size(); i++) {
                    if (currentCountry.equals(usedCountries.get(i))) {
                        foundMatch = true;
                    }
                }
                chosenCountries.add(currentCountry);
                if(!foundMatch)
                {
                    break;
                }
                shuffledIndices.remove(0);
                attempt++;
            }
        }

        if(questionType==2) {
            displayValues = (ArrayList<String>) capitals.clone();
            answerValues = (ArrayList<String>) capitals.clone();
        }
        if(questionType==5)
        {
            displayValues = (ArrayList<String>) gdpRanks.clone();

            answerValues = (ArrayList<String>) gdpRanks.clone();

        }
        if(questionType==2 || questionType==5) {
            // QuizHelpers.showAnswers receives the value pool and the buttons; the country is then
            // found from a button's text.
            QuizHelpers.showAnswers(displayValues, optionButtons);
            Integer countryIndex2;
            chosenCountries.removeAll(chosenCountries);
            int attempt = 0;
            while(attempt!=4) {
                foundMatch=false;
                int index = shuffledIndices.get(0);
                String optionText = optionButtons.get(index).getText().toString();
                // indexOf takes the first country with this text, so if several countries share
                // it, the first one in the table is asked.
                countryIndex2 = answerValues.indexOf(optionText);
                currentCountry = countryNames.get(countryIndex2);

                for (int i = 0; i < usedCountries.size(); i++) {
                    if (currentCountry.equals(usedCountries.get(i))) {
                        foundMatch = true;
                    }
                }
                chosenCountries.add(currentCountry);
                if(!foundMatch)
                {
                    break;
                }
                shuffledIndices.remove(0);
                attempt++;
            }
        }

        if(questionType==3)
        {
            // For continents the buttons show the five names in the player's language, spelt as
            // the per-country values in continents.
            displayValues = (ArrayList<String>) continentNames.clone();

            answerValues = (ArrayList<String>) continents.clone();

        }
        if(questionType==4)
        {
            // The option pool holds each altitude once, while answerValues keeps one entry per
            // country, so one option may fit several countries.
            displayValues = (ArrayList<String>) uniqueAltitudes.clone();
            answerValues = (ArrayList<String>) altitudes.clone();
        }
        if(questionType==6)
        {
            displayValues = (ArrayList<String>) uniqueCurrencies.clone();
            answerValues = (ArrayList<String>) currencies.clone();
        }

        if(questionType==3 || questionType==4 || questionType==6) {
            QuizHelpers.showAnswers(displayValues, optionButtons);
            chosenCountries.removeAll(chosenCountries);
            int attempt = 0;
            while(attempt!=4) {
                matchIndices.removeAll(matchIndices);
                foundMatch=false;
                int index = shuffledIndices.get(0);
                String optionText = optionButtons.get(index).getText().toString();

                // plusieurs pays peuvent partager la même réponse
                for(int j=0;j<answerValues.size();j++) {
                    if(answerValues.get(j).equals(optionText)) {
                        matchIndices.add(j);
                    }
                }
                // Each pass reshuffles and takes the first match, so a country can be tried more
                // than once, and there are as many passes as matches. With no match the loop is
                // skipped, foundMatch stays false, and currentCountry keeps its previous value.
                for(int k=0;k!=matchIndices.size();k++) {
                    foundMatch = false;
                    Collections.shuffle(matchIndices);
                    if (matchIndices.size() != 0) {
                        currentCountry = countryNames.get(matchIndices.get(0));
                    }
                    chosenCountries.add(currentCountry);
                    for(int i=0;i<usedCountries.size();i++) {
                        if (currentCountry.equals(usedCountries.get(i))) {
                            foundMatch=true;
                        }
                    }
                    if(!foundMatch) {
                        break;
                    }
                }
                if(!foundMatch) {
                    break;
                }
                shuffledIndices.remove(0);
                attempt++;
            }
        }
        // The answer is recorded even when every candidate had already been asked.
        usedCountries.add(currentCountry);
        TextView pays4 = findViewById(R.id.pays);
        pays4.setText(currentCountry);
    }

    /**
     * In mode "écriture", value 1, 2 or 3 gives fr, en or sp and any other value gives an empty
     * code. Mode "lecture" returns the stored code, "fr" if none. Any other mode gives an empty
     * code. The result is appended to languages and written back.
     */
    public void saveLanguageSetting(int value, String mode) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
        String storedLanguage = preferences.getString("talangue", "fr");
        String gameLanguage = "fr";
        if (mode.equals("écriture")) {
            if (value == 1) {
                gameLanguage = "fr";
            } else {
                gameLanguage = "";
            }
            if (value == 2) {
                gameLanguage = "en";
            }
            if (value == 3) {
                gameLanguage = "sp";
            }
        } else {
            gameLanguage = "";
        }
        if (mode.equals("lecture")) {
            gameLanguage = storedLanguage;
        }
        // Only index 0 of languages is read anywhere, so only the first call's code takes effect.
        languages.add(gameLanguage);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("talangue", gameLanguage);
        editor.apply();
    }

    /**
     * Sets lastAnswerCorrect to 1 or 0 for the option at the given index, against the country
     * shown in the pays view.
     */
    public void checkAnswer(int index)
    {
        // The country is recovered from the displayed text. A host playing in another language
        // sends it from its own column of the table, and the answer is then read from that column.
        countryText = ((TextView) findViewById(R.id.pays)).getText().toString();
        countryIndex = countryNames.indexOf(countryText);
        int hostColumn = -1;
        for (int row = 0; countryIndex < 0 && row < tableRows.size(); row++) {
            // Country names sit in columns 0, 3 and 6. If one row matches in more than one of
            // them, the last matching column is kept.
            for (int column = 0; column <= 6; column += 3) {
                if (tableRows.get(row)[column].equals(countryText)) {
                    countryIndex = row;
                    hostColumn = column;
                }
            }
        }

        if(questionType==1) {
            if(isServer) {
                // The host grades against its own shuffled flags; the button index picks the flag
                // shown on that button.
                if(flagIds.get(countryIndex) == shuffledFlags.get(index)) {
                    lastAnswerCorrect = 1;
                } else {
                    lastAnswerCorrect = 0;
                }
            } else {
                // The client rebuilds the drawable id from the received offset, so option field
                // "3" compares as 2131099703.
                if (flagIds.get(countryIndex) == Integer.parseInt(receivedOptions.get(index)) +2131099700)
                {
                    lastAnswerCorrect = 1;
                } else {
                    lastAnswerCorrect = 0;
                }
            }
        }
        if(questionType!=1) {

            if (questionType == 2) {
                correctAnswer = capitals.get(countryIndex);
            }
            if (questionType == 3) {
                correctAnswer = continents.get(countryIndex);
            }
            if (questionType == 4) {
                correctAnswer = altitudes.get(countryIndex);
            }
            if (questionType == 5) {
                correctAnswer = gdpRanks.get(countryIndex);
            }
            if (questionType == 6) {
                correctAnswer = currencies.get(countryIndex);
            }
            if (hostColumn >= 0 && questionType != 4 && questionType != 5) {
                // For a country found in column 6, a capital question reads column 6 + 2 − 1 = 7
                // and a currency question reads column 11 + 6 / 3 = 13. Highest point and GDP rank
                // use columns shared by all languages, so their lookup above already fits.
                correctAnswer = tableRows.get(countryIndex)[questionType == 6 ? 11 + hostColumn / 3 : hostColumn + questionType - 1];
            }
            // The chosen text is compared as shown on the button with the expected text from the
            // table.
            chosenAnswer = optionButtons.get(index).getText().toString();

            if (chosenAnswer.equals(correctAnswer)) {
                lastAnswerCorrect = 1;
            } else {
                lastAnswerCorrect = 0;
            }
        }
    }

    /**
     * Adds value to the stored "accèsPM" and clamps the sum to 0..1, then stores and appends it.
     * For example, stored 1 plus 1 gives 1, and stored 0 minus 1 gives 0.
     */
    public void setAccessValue(int value) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
        int integer = preferences.getInt("accèsPM", 0) + value;
        // borner la valeur entre 0 et 1
        int clamped = 1;
        if (integer <= 1) {
            clamped = integer;
        }
        if (clamped < 0) {
            clamped = 0;
        }
        pmAccess.add(clamped);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt("accèsPM", clamped);
        editor.apply();
    }

    /**
     * Same clamp for the stored "son" value; a result of 0 lets the click sounds play.
     */
    public void setSound(int value) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
        int integer = preferences.getInt("son", 0) + value;
        // borner la valeur entre 0 et 1
        int clamped = 1;
        if (integer <= 1) {
            clamped = integer;
        }
        if (clamped < 0) {
            clamped = 0;
        }
        soundSetting.add(clamped);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt("son", clamped);
        editor.apply();
    }

    /**
     * Adds value to the stored "nbdeparties" with no bound, stores it, and appends it to
     * gamesPlayed.
     */
    public void addGamesPlayed(int value) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
        int integer = preferences.getInt("nbdeparties", 0) + value;
        gamesPlayed.add(integer);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt("nbdeparties", integer);
        editor.apply();
    }

    /**
     * Adds value to the stored "argent" with no bound. The sum lands in moneyValues, which sizes
     * and fills the money box on both pages.
     */
    public void addMoney(int value) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
        int integer = preferences.getInt("argent", 0) + value;
        moneyValues.add(integer);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt("argent", integer);
        editor.apply();
    }

    /**
     * Hides the prompt for flag questions, which need none, and otherwise sets a prompt for the
     * type. The prompts are in French whatever languages index 0 holds.
     */
    public void updateChoiceLabel()
    {
        if (questionType == 1) {
            findViewById(R.id.choix).setVisibility(View.INVISIBLE);
        } else {
            findViewById(R.id.choix).setVisibility(View.VISIBLE);
        }

        if (questionType == 2) {
            ((TextView) findViewById(R.id.choix)).setText("Choisir la capitale");
        }
        if (questionType == 3) {
            ((TextView) findViewById(R.id.choix)).setText("Choisir le continent");
        }
        if (questionType == 4) {
            ((TextView) findViewById(R.id.choix)).setText("Choisir le point le plus haut\n(en m)");
        }
        if (questionType == 5) {
            ((TextView) findViewById(R.id.choix)).setText("Choisir le PIB (rang mondial)");
        }
        if (questionType == 6) {
            ((TextView) findViewById(R.id.choix)).setText("Choisir la monnaie");
        }
    }

    /**
     * Text size drops by 3 for names of 28 characters or more. The background follows the name
     * length (under 10, 10–19, 20 or more) and the screen width (under 700, 700–1079, 1080 or
     * more). A 14-character name at width 1080 gets parchemin300fois60.
     */
    public void updateCountryView()
    {
        String pays = ((TextView) findViewById(R.id.pays)).getText().toString();
        if (pays.length() < 28) {
            ((TextView) findViewById(R.id.pays)).setTextSize(smallTextSize);
        }

        if (pays.length() >= 28) {
            ((TextView) findViewById(R.id.pays)).setTextSize(smallTextSize - 3);
        }

        if (pays.length() < 10) {
            if (screenWidth >= 1080) {
                findViewById(R.id.pays).setBackgroundResource(R.drawable.parchemin200fois60);
            }
            if ((screenWidth >= 700) && (screenWidth < 1080)) {
                findViewById(R.id.pays).setBackgroundResource(R.drawable.parchemin200fois50);
            }
            if (screenWidth < 700) {
                findViewById(R.id.pays).setBackgroundResource(R.drawable.parchemin200fois40);
            }

        }

        if (pays.length() >= 10) {

            if (screenWidth >= 1080) {
                findViewById(R.id.pays).setBackgroundResource(R.drawable.parchemin300fois60);
            }
            if ((screenWidth >= 700) && (screenWidth < 1080)) {
                findViewById(R.id.pays).setBackgroundResource(R.drawable.parchemin300fois50);
            }
            if (screenWidth < 700) {
                findViewById(R.id.pays).setBackgroundResource(R.drawable.parchemin300fois40);
            }
        }

        // Checked after the 10-or-more case, so names of 20 characters or more replace that
        // background with the widest one.
        if (pays.length() >= 20) {

            if (screenWidth >= 1080) {
                findViewById(R.id.pays).setBackgroundResource(R.drawable.parchemin400fois60);
            }
            if ((screenWidth >= 700) && (screenWidth < 1080)) {
                findViewById(R.id.pays).setBackgroundResource(R.drawable.parchemin400fois50);
            }
            if (screenWidth < 700) {
                findViewById(R.id.pays).setBackgroundResource(R.drawable.parchemin400fois40);
            }
        }
    }

    /**
     * Loads into whichever ad view the caller last stored in adView; the menu page uses adView1
     * and the game page adView2.
     */
    public void loadAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }

    /**
     * Creates a new player for each click and releases it when playback completes.
     */
    public void playClickSound() {
        MediaPlayer mp = MediaPlayer.create(this, R.raw.sonbouton);
        mp.setVolume(100,100);
        mp.setOnCompletionListener(MediaPlayer::release);
        mp.start();
    }

    //appel des méthodes lors des clics sur les items statiques des différents écrans
    public void imageClick2(View v) {
        if (soundSetting.get(0) == 0) {
            playClickSound();
        }
        // Leaving through this view turns the Bluetooth adapter off before opening Main18Activity.
        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        bluetoothAdapter.disable();
        Intent intent18 = new Intent(this, Main18Activity.class);
        startActivity(intent18);
        finish();
    }

    public void imageClick4(View v) {
        if (soundSetting.get(0) == 0) {
            playClickSound();
        }
        // RulesDialog receives the language under SCORE6, the same key ResultDialog uses.
        Bundle rulesInit2 = new Bundle();
        rulesInit2.putString("SCORE6", languages.get(0));
        DialogFragment newFragment = new RulesDialog();
        FragmentManager manager2 = getFragmentManager();
        newFragment.setArguments(rulesInit2);
        newFragment.show(manager2, "Dialog1");
        newFragment.setStyle(DialogFragment.STYLE_NO_FRAME, 0);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // A scan registered the receiver, and a connection left its reader running on the socket.
        try {
            // unregisterReceiver throws IllegalArgumentException when no scan registered the
            // receiver, and that case is ignored.
            unregisterReceiver(discoveryReceiver);
        } catch (IllegalArgumentException notRegistered) {
        }
        if (connectedThread != null) {
            try {
                connectedThread.socket.close();
            } catch (IOException e) {
            }
        }
    }

    /**
     * Back from any page stops the poll that may be running by pushing its counter to the exit
     * value. It then turns Bluetooth off and opens Main18Activity. Other keys get the default
     * handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event){

        if(keyCode==KeyEvent.KEYCODE_BACK){

            if(inDeviceList) {
                // waitCount 10 makes the next discovery tick return without rescheduling.
                waitCount=10;
            }

            if(inGame) {
                // roundCount at roundLimit makes the next result-dialog tick take its exit branch.
                roundCount = roundLimit;
            }

            bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
            bluetoothAdapter.disable();

            Intent intent18 = new Intent(this, Main18Activity.class);
            startActivity(intent18);
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
