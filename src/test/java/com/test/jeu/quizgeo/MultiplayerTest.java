/*
 * Plays Bluetooth matches against Main19Activity using Robolectric's shadow adapter, devices and
 * sockets. The test acts as the other phone: it writes into the socket's input feeder and reads
 * what the app writes to its output sink. The accept, connect and reader threads run off the main
 * looper, so the helpers poll in 10 ms steps up to 300 times, about 3 s, and await also idles the
 * main looper between polls so posted UI updates are applied. host connects from the hosting side
 * and tap from the joining side. After that, tests exchange comma-separated messages of eight
 * fields and check the screen text, the score, the preferences and the activity that follows.
 */
package com.test.jeu.quizgeo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import app.dialog.StringResIds;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Main19: a Bluetooth match; the other phone is played through the socket's streams. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class MultiplayerTest {
	/**
	 * The four answer buttons in screen order; answer clicks them in this order.
	 */
	static final int[] OPTIONS = {R.id.choix21, R.id.choix22, R.id.choix23, R.id.choix24};
	BluetoothAdapter bt;
	SharedPreferences prefs;

	@Before
	public void setUp () {
		StartApp.deviceSounds();
		bt = BluetoothAdapter.getDefaultAdapter();
		// Bluetooth starts enabled in every test.
		shadowOf(bt).setEnabled(true);
		prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
	}

	static void await (BooleanSupplier done) throws InterruptedException {
		// Each failed poll sleeps and then idles the main looper, so results that worker threads
		// post to it get applied; the final assert fails the test if the condition never became
		// true within the roughly 3 s.
		for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertTrue(done.getAsBoolean());
	}

	BluetoothDevice phone (String address, String name) {
		BluetoothDevice d = bt.getRemoteDevice(address);
		// Names are set on the shadow because the device list and the join checks read them.
		shadowOf(d).setName(name);
		return d;
	}

	static String text (Main19Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	static void send (BluetoothSocket s, String message) throws Exception {
		// Bytes written to the feeder become readable on the socket's input stream, which the
		// app's reader thread consumes; flush pushes them through at once.
		shadowOf(s).getInputStreamFeeder().write(message.getBytes());
		shadowOf(s).getInputStreamFeeder().flush();
	}

	static String[] read (BluetoothSocket s) throws Exception {
		byte[] b = new byte[1024];
		// Fails at once if the app has written nothing yet, instead of reading an empty sink.
		assertTrue(shadowOf(s).getOutputStreamSink().available() > 0);
		// One read of up to 1024 bytes is taken as exactly one message, which must split into
		// eight comma-separated fields, such as "toto,toto,toto,toto,toto,1,0,toto".
		String[] m = new String(b, 0, shadowOf(s).getOutputStreamSink().read(b)).split(",");
		assertEquals(8, m.length);
		return m;
	}

	// The socket once the reader thread runs (not idling before: the UI writes through it on connect).
	static BluetoothSocket connected (Main19Activity a) throws InterruptedException {
		// Only after connectedThread exists does await start idling; the status line must then
		// read "Connected" before the thread's socket is returned.
		for (int i = 0; i < 300 && a.connectedThread == null; i++) Thread.sleep(10);
		await(() -> "Connected".equals(text(a, R.id.status3)));
		return a.connectedThread.socket;
	}

	static <T extends Thread> T find (Class<T> type) throws InterruptedException {
		// Scans every thread in the JVM for a live instance of type, for up to about 3 s; the
		// sleep sits in the loop header, so it runs after each failed scan.
		for (int i = 0; i < 300; i++, Thread.sleep(10))
			for (Thread x : Thread.getAllStackTraces().keySet())
				if (type.isInstance(x) && x.isAlive()) return type.cast(x);
		throw new AssertionError("no " + type.getSimpleName());
	}

	// "Créer une partie", then a phone connects to the listening socket.
	Main19Activity host () throws Exception {
		// setup() takes the activity through create, start and resume.
		Main19Activity a = Robolectric.buildActivity(Main19Activity.class).setup().get();
		a.findViewById(R.id.listen).performClick();
		// Telling the accept thread's server socket that a device connected plays the other phone
		// joining the game.
		shadowOf(find(Main19Activity.AcceptThread.class).serverSocket).deviceConnected(phone("00:11:22:33:44:55", "Joueur 2"));
		connected(a);
		return a;
	}

	// Taps a row of the device list: the phone the app then connects to.
	BluetoothDevice tap (ListView list, int position) throws Exception {
		// Connects are held blocked while the tap starts the connect thread, so find can catch the
		// thread alive and read its device; unblocking then lets the connection finish.
		BluetoothSocket s = phone("00:11:22:33:44:00", "").createRfcommSocketToServiceRecord(Main19Activity.SPP_UUID);
		shadowOf(s).blockConnect();
		list.performItemClick(null, position, 0);
		BluetoothDevice d = find(Main19Activity.ConnectThread.class).device;
		shadowOf(s).unblockConnect();
		return d;
	}

	// Tries the options as a player would until the right one.
	static void answer (Main19Activity a) {
		// Wrong options may be clicked first; the loop stops at the first click that sets
		// lastAnswerCorrect to 1, and fails if none does.
		for (int id : OPTIONS) {
			a.findViewById(id).performClick();
			if (a.lastAnswerCorrect == 1) return;
		}
		fail("no right answer");
	}

	@Test
	public void hostPlaysWholeMatchAndWinnerGets20Stars () throws Exception {
		// These are baselines: after the match nbdeparties must be 4, and the 20-star win must
		// take argent from 100 to 120.
		prefs.edit().putInt("nbdeparties", 3).putInt("argent", 100).apply();
		Main19Activity a = host();
		BluetoothSocket s = a.connectedThread.socket;
		List<String> asked = new ArrayList<>();
		// The host writes the first question on connect, and each loop iteration reads the next
		// one.
		String[] m = read(s);
		for (int q = 1; q <= 20; q++) {
			asked.add(m[0]);
			assertEquals(m[0], text(a, R.id.pays));
			// Field 5 of the host's message is "0" on the first question and "1" on every later
			// one.
			assertEquals(q == 1 ? "0" : "1", m[5]);
			// The guest's reply puts q % 2 in field 5, so it is right only on odd questions, 10 of
			// 20, which matches "Adv : 10"; field 6 is 1 only on the 20th reply.
			send(s, "toto,toto,toto,toto,toto," + q % 2 + "," + (q == 20 ? 1 : 0) + ",toto");
			// Send becomes enabled only once the reply has been processed.
			await(() -> a.findViewById(R.id.send).isEnabled());
			answer(a);
			a.findViewById(R.id.send).performClick();
			m = read(s);
		}
		// After the 20th answer the host writes once more, repeating the last country with field 6
		// set to "1".
		assertEquals(asked.get(19), m[0]);
		assertEquals("1", m[6]);
		// All 20 countries are distinct, and usedCountries holds them in the order they were
		// asked.
		assertEquals(20, new HashSet<>(asked).size());
		assertEquals(asked, a.usedCountries);
		assertEquals("Moi : 20  Adv : 10", text(a, R.id.score));
		assertEquals(4, prefs.getInt("nbdeparties", 0));
		a.getFragmentManager().executePendingTransactions();
		assertNotNull(a.getFragmentManager().findFragmentByTag("Dialog24"));
		// The result screen is not started at 5 s but is started by 6 s.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
		assertNull(shadowOf(a).getNextStartedActivity());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		Intent next = shadowOf(a).getNextStartedActivity();
		assertEquals(Main8Activity.class.getName(), next.getComponent().getClassName());
		// RESULT 1 is sent for the winning host.
		assertEquals(1, next.getIntExtra("RESULT", 0));
		Main8Activity stars = Robolectric.buildActivity(Main8Activity.class, next).setup().get();
		// Sixty seconds of looper time let Main8 add the 20 stars and move on to Main18.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
		assertEquals(120, prefs.getInt("argent", 0));
		assertEquals(Main18Activity.class.getName(), shadowOf(stars).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void joinsTappedPairedPhoneAndAnswersFlag () throws Exception {
		BluetoothDevice p1 = phone("00:11:22:33:44:01", "Pixel"), p2 = phone("00:11:22:33:44:02", "Galaxy");
		// The bonded devices come from a HashSet, so the list order is not fixed; Galaxy's row is
		// found by name.
		shadowOf(bt).setBondedDevices(new HashSet<>(Arrays.asList(p1, p2)));
		Main19Activity a = Robolectric.buildActivity(Main19Activity.class).setup().get();
		a.findViewById(R.id.listDevices).performClick();
		ListView list = a.findViewById(R.id.listView);
		assertEquals("Paired Devices", text(a, R.id.titre));
		List<Object> names = Arrays.asList(list.getAdapter().getItem(0), list.getAdapter().getItem(1));
		assertTrue(names.containsAll(Arrays.asList("Pixel", "Galaxy")));
		assertEquals(p2, tap(list, names.indexOf("Galaxy")));
		BluetoothSocket s = connected(a);
		// France is the question, and its row index is placed third among the options; the other
		// three options use rows 0, 1 and 3.
		int france = a.countryNames.indexOf("France");
		int[] rows = {0, 1, france, 3};
		String q = "France";
		// Each option is sent as its StringResIds.ids entry minus the same constant.
		for (int r : rows) q += "," + (StringResIds.ids[r] - 2131099700);
		send(s, q + ",0,0,1");
		await(() -> "France".equals(text(a, R.id.pays)));
		// The third choice's left compound drawable must have been created from France's entry in
		// StringResIds.ids.
		Drawable flag = ((RadioButton) a.findViewById(R.id.choix23)).getCompoundDrawables()[0];
		assertEquals(StringResIds.ids[france], shadowOf(flag).getCreatedFromResId());
		assertTrue(a.findViewById(R.id.send).isEnabled());
		// A wrong choice and then the right one are clicked: the reply still carries 1 in field 5
		// and the score is 1 to 0, so the last choice before send is the one that counts.
		a.findViewById(R.id.choix21).performClick();
		a.findViewById(R.id.choix23).performClick();
		a.findViewById(R.id.send).performClick();
		assertEquals("toto,toto,toto,toto,toto,1,0,toto", String.join(",", read(s)));
		assertEquals("Moi : 1  Adv : 0", text(a, R.id.score));
		// Send stays disabled until the next question arrives.
		assertFalse(a.findViewById(R.id.send).isEnabled());
	}

	@Test
	public void englishGuestAnswersAFrenchHostsQuestion () throws Exception {
		prefs.edit().putString("talangue", "en").apply();
		shadowOf(bt).setBondedDevices(new HashSet<>(Collections.singletonList(phone("00:11:22:33:44:01", "Pixel"))));
		Main19Activity a = Robolectric.buildActivity(Main19Activity.class).setup().get();
		a.findViewById(R.id.listDevices).performClick();
		tap(a.findViewById(R.id.listView), 0);
		// The host sends French names; the English guest must still judge choix22, "Londres", as
		// right.
		send(connected(a), "Royaume-Uni,Paris,Londres,Rome,Madrid,0,0,2");
		await(() -> "Royaume-Uni".equals(text(a, R.id.pays)));
		a.findViewById(R.id.choix22).performClick();
		assertEquals(1, a.lastAnswerCorrect);
	}

	@Test
	public void continentQuestionInEnglish () throws Exception {
		prefs.edit().putString("talangue", "en").apply();
		Main19Activity a = host();
		read(a.connectedThread.socket);
		// prepareQuestion is called repeatedly, up to 300 times, until it draws type 3; then the
		// four options must be English continent names and the question must be a country name.
		for (int i = 0; i < 300 && a.questionType != 3; i++) a.prepareQuestion();
		List<String> continents = Arrays.asList("Africa", "America", "Asia", "Europe", "Oceania");
		for (int id : OPTIONS) assertTrue(text(a, id), continents.contains(text(a, id)));
		assertTrue(a.countryNames.contains(text(a, R.id.pays)));
		answer(a);
	}

	@Test
	public void scanConnectsToTheFoundPhone () throws Exception {
		BluetoothDevice paired = phone("00:11:22:33:44:01", "Pixel"), found = phone("00:11:22:33:44:09", "Nokia");
		shadowOf(bt).setBondedDevices(new HashSet<>(Collections.singletonList(paired)));
		Main19Activity a = Robolectric.buildActivity(Main19Activity.class).setup().get();
		a.findViewById(R.id.listDevices).performClick();
		a.findViewById(R.id.scan).performClick();
		// Scan starts discovery and retitles the device list.
		assertTrue(bt.isDiscovering());
		assertEquals("Search For Other Available Devices", text(a, R.id.titre));
		// The ACTION_FOUND broadcast stands for discovery finding a phone; idling delivers it to
		// the activity's receiver, which lists the found name first.
		a.sendBroadcast(new Intent(BluetoothDevice.ACTION_FOUND).putExtra(BluetoothDevice.EXTRA_DEVICE, found));
		shadowOf(Looper.getMainLooper()).idle();
		ListView list = a.findViewById(R.id.listView);
		assertEquals("Nokia", list.getAdapter().getItem(0));
		assertEquals(found, tap(list, 0));
		connected(a);
	}
}
