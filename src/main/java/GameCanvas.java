import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

// the game's canvas: the loading bar and the sound and vibration switches
public class GameCanvas extends Canvas
{
	// loading counter, 0 to 100
	public static int loadingCounter = 0;

	// the four sprite sets
	public Image[][] sprites = new Image[4][];

	// set the loading counter and show it at once
	public void setLoadingCounter(int counter)
	{
		loadingCounter = counter;
		repaint();
		serviceRepaints();
	}

	protected void paint(Graphics g)
	{
		int w = getWidth();
		int h = getHeight();
		g.setColor(0x000000);
		g.fillRect(0, 0, w, h);

		// loading bar
		g.setColor(0xFFFF00);
		g.drawRect(10, h / 2 - 5, w - 20, 10);
		g.fillRect(10, h / 2 - 5, (w - 20) * loadingCounter / 100, 10);

		// words where the sound and vibration icons would be
		if(SystemData.soundOn) g.drawString("SOUND", 2, 2, Graphics.TOP | Graphics.LEFT);
		if(SystemData.vibrationOn) g.drawString("VIBRATE", w - 2, 2, Graphics.TOP | Graphics.RIGHT);
	}

	protected void keyPressed(int keyCode)
	{
		// [*] switches sound, [#] vibration
		if(keyCode == KEY_STAR) SystemData.soundEngine.setSoundOn(!SystemData.soundOn);
		if(keyCode == KEY_POUND) SystemData.soundEngine.setVibrationOn(!SystemData.vibrationOn);
		repaint();
	}
}
