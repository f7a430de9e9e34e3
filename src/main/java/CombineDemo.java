import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

// the MIDlet that the phone starts
public class CombineDemo extends MIDlet
{
	public void startApp()
	{
		// startApp runs again after a pause; the start is made once
		if(SystemData.combineDemo == this) return;
		SystemData.combineDemo = this;

		// read the saved settings back
		SystemData.dataStorage.loadSettings();

		SystemData.soundEngine = new SoundEngine();
		SystemData.gameCanvas = new GameCanvas();
		Display.getDisplay(this).setCurrent(SystemData.gameCanvas);

		// load the four sprite sets while the loading counter climbs to 100
		for(int set = 0; set < 4; set++)
		{
			SystemData.loadSprites(set);
			SystemData.gameCanvas.sprites[set] = SystemData.createImages(25);
		}

		// free the sprite buffer
		SystemData.reset();
	}

	public void pauseApp()
	{
		SystemData.soundEngine.stopSound();
	}

	public void destroyApp(boolean unconditional)
	{
		SystemData.soundEngine.stopSound();
		SystemData.soundEngine.stopVibration();
	}
}
