import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Image;

import org.junit.BeforeClass;
import org.junit.Test;
import org.microemu.app.Headless;

// starts the MIDlet once in MicroEmulator and drives the engine through it
public class CombineDemoTest
{
	// the loading counter and sprite 0 as the start left them
	private static int startCounter;
	private static Image startImage;

	@BeforeClass
	public static void start() throws Exception
	{
		// The memory store keeps saved switches inside this run, so the record written by the key
		// test can be read back.
		Headless.main(new String[] {"--rms", "memory", "--appclassloader", "system", "CombineDemo"});
		// the emulator shows the canvas on its own thread
		for(int i = 0; i < 100 && (SystemData.combineDemo == null || Display.getDisplay(SystemData.combineDemo).getCurrent() != SystemData.gameCanvas); i++)
		{
			// Polls at most 100 times at 50 ms, about five seconds, then carries on so a slow
			// start fails an assertion rather than hanging.
			Thread.sleep(50);
		}
		// Captured here because later tests raise the counter and reload or free the sprite
		// buffer.
		startCounter = GameCanvas.loadingCounter;
		startImage = SystemData.createImage(0);
	}

	// what the stand-ins print while r runs
	private static String printed(Runnable r)
	{
		PrintStream old = System.out;
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		// Autoflush makes each println reach the buffer before it is read.
		System.setOut(new PrintStream(bytes, true));
		try
		{
			r.run();
		}
		finally
		{
			// Restored in finally so a failing runnable does not leave output captured for later
			// tests.
			System.setOut(old);
		}
		return bytes.toString();
	}

	// clip k of the placeholder sounds.dat is 33 + 7k bytes long
	private static String played(int clip)
	{
		// For clip 3 this expects "Player.stop" then a play of 33 + 21 = 54 bytes.
		return "Player.stop\nPlayer.play: audio/midi, " + (33 + 7 * clip) + " bytes\n";
	}

	@Test
	public void startShowsCanvasWithAllSetsLoaded()
	{
		assertSame(SystemData.gameCanvas, Display.getDisplay(SystemData.combineDemo).getCurrent());
		assertEquals(100, startCounter);
		for(int set = 0; set < 4; set++)
		{
			Image[] images = SystemData.gameCanvas.sprites[set];
			// Sets alternate two and three images, and the first is 8 + set wide, so set 3 has
			// three images, 11 wide.
			assertEquals(2 + set % 2, images.length);
			assertEquals(8 + set, images[0].getWidth());
		}
		// the buffer is freed after the start
		assertNull(startImage);
	}

	@Test
	public void keysSwitchAndSaveSettings()
	{
		boolean sound = SystemData.soundOn;
		boolean vibration = SystemData.vibrationOn;
		SystemData.gameCanvas.keyPressed(Canvas.KEY_STAR);
		SystemData.gameCanvas.keyPressed(Canvas.KEY_POUND);
		assertEquals(!sound, SystemData.soundOn);
		assertEquals(!vibration, SystemData.vibrationOn);

		SystemData.soundOn = sound;
		SystemData.vibrationOn = vibration;
		// Putting back the old values and then loading shows keyPressed saved the toggled ones.
		SystemData.dataStorage.loadSettings();
		assertEquals(!sound, SystemData.soundOn);
		assertEquals(!vibration, SystemData.vibrationOn);

		SystemData.soundEngine.setSoundOn(true);
		assertEquals("Player.stop\n", printed(() -> SystemData.soundEngine.setSoundOn(false)));
	}

	@Test
	public void soundPlaysClipOfVariant()
	{
		final SoundEngine engine = SystemData.soundEngine;
		engine.setSoundOn(true);
		SystemData.frame = 7;
		SystemData.setVariant(3);
		assertEquals(0, SystemData.frame);
		for(int i = 0; i < 5; i++)
		{
			final int index = i;
			// Variants 1 and 3 play clip i, and variant 0 plays clip i + 5.
			assertEquals(played(i), printed(() -> engine.playSound(index)));
			SystemData.setVariant(0);
			assertEquals(played(i + 5), printed(() -> engine.playSound(index)));
			SystemData.setVariant(1);
		}

		// After state 3 a play only stops, and state 1 lets it play again.
		engine.playerUpdate(3, null);
		assertEquals("Player.stop\n", printed(() -> engine.playSound(0)));
		engine.playerUpdate(1, null);
		assertEquals(played(0), printed(() -> engine.playSound(0)));

		engine.setSoundOn(false);
		assertEquals("", printed(() -> engine.playSound(0)));
	}

	@Test
	public void vibrationOnlyWhileOn()
	{
		final SoundEngine engine = SystemData.soundEngine;
		engine.setVibrationOn(true);
		// Stopping is a zero-length vibration.
		assertEquals("Vibrator.vibrate: 500 ms\nVibrator.vibrate: 0 ms\n", printed(() -> { engine.vibrate(); engine.stopVibration(); }));
		engine.setVibrationOn(false);
		assertEquals("", printed(() -> { engine.vibrate(); engine.stopVibration(); }));
	}

	@Test
	public void pauseAndExitStopThePlayer()
	{
		SystemData.soundEngine.setVibrationOn(true);
		assertEquals("Player.stop\n", printed(() -> SystemData.combineDemo.pauseApp()));
		assertEquals("Player.stop\nVibrator.vibrate: 0 ms\n", printed(() -> SystemData.combineDemo.destroyApp(true)));
	}

	@Test
	public void spritesDecodeFromLoadedSet()
	{
		SystemData.loadSprites(1);
		SystemData.loadSprites(4);
		// Width 9 belongs to set 1, so loading set 4 left the buffer unchanged, and set 1's three
		// images make index 3 null.
		assertEquals(9, SystemData.createImage(0).getWidth());
		assertEquals(16, SystemData.createImage(2).getHeight());
		assertNull(SystemData.createImage(3));

		int counter = GameCanvas.loadingCounter;
		Image[] images = SystemData.createImages(10);
		assertEquals(3, images.length);
		assertEquals(25, images[2].getWidth());
		// Each call adds its step, as the start's four calls of 25 reach 100.
		assertEquals(counter + 10, GameCanvas.loadingCounter);

		SystemData.reset();
		assertNull(SystemData.createImage(0));
	}
}
