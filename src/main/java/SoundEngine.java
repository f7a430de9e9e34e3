import com.sprintpcs.media.Clip;
import com.sprintpcs.media.Player;
import com.sprintpcs.media.PlayerListener;
import com.sprintpcs.media.Vibrator;

import java.io.InputStream;

/**
 * Loads every clip from one resource at construction and plays them through the static Player. A
 * clip that fails to load leaves its slot null.
 */
public class SoundEngine implements PlayerListener
{
	// variables to contain sound data
	private byte[] data;
	private int dataLength;
  
	// variables to contain sound information
	private String[][] sampleInfo = {{"msBonus" , "audio/midi"},{"msDie" , "audio/midi"},{"msEatFruit" , "audio/midi"},{"msEatGhost" , "audio/midi"},{"msStartGame" , "audio/midi"},{"pacBonus" , "audio/midi"},{"pacDie" , "audio/midi"},{"pacEatFruit" , "audio/midi"},{"pacEatGhost" , "audio/midi"},{"pacStartGame" , "audio/midi"}};
	private final int clipCount = sampleInfo.length;
  
	// clip array which will hold all sound objects
	private Clip[] clips = new Clip[clipCount];
	private int playerState = 5;

	public SoundEngine()
	{
		Player.addPlayerListener(this);
		loadData();

		for(int i=0; i<clipCount; i++)
		{
			// The resource starts with a table of little-endian ints. Clip i's start offset sits
			// at byte (i+1)*4, so clip 0 reads bytes 4 to 7.
			int startOffset = readInt(data,(i+1)<<2);
			int sampleLength;
			// True only for the last clip, which runs to the end of the bytes read. Every other
			// clip ends where the next one starts.
			if(i == clipCount-1)
			{
				sampleLength = dataLength - startOffset;
			}
			else
			{
				sampleLength = readInt(data,(i+2)<<2) - startOffset;
			}

			try
			{
				byte[] sampleData = new byte[sampleLength];
				System.arraycopy(data, startOffset, sampleData,0,sampleData.length);

				clips[i] = new Clip(sampleData, sampleInfo[i][1], 0,0);
			}
			catch (Exception e)
			{
			}
		}
	}

	// reads a little-endian 32-bit int
	private int readInt(byte[] data, int offset)
	{
		int i = 0;
		i |= (data[offset + 3] & 0xFF) << 24;
		i |= (data[offset + 2] & 0xFF) << 16;
		i |= (data[offset + 1] & 0xFF) << 8;
		i |= (data[offset] & 0xFF);
		return i;
	}

	// method to load the data from the file into a byte array
	final private void loadData()
	{
		try
		{
			dataLength = 0;
			// allocate buffer for sound data
			data = new byte[30000];

			// get input stream for file and read data into array
			InputStream is = getClass().getResourceAsStream("/sounds.dat");
			// Only one read call is made; dataLength is what it returned and bounds the last clip.
			dataLength = is.read(data);
			is.close();
		}
		// if error catch it but we will push on if we can
		catch (Exception ioe)
		{
		}
	}

	public void playerUpdate(int playerState, Object eventData ) 
	{
		this.playerState = playerState;
	}  

	public void playSound(int index)
	{
		if(SystemData.soundOn)
		{
			// Indices 0 to 4 pick the first five entries when variant is 1 and the last five when
			// it is 0. For example, index 2 with variant 0 gives 7.
			int clipIndex = index + (5 * (1 - SystemData.variant));

			// stop previous sound
			stopSound();

			// now start new one
			try 
			{
				// No new clip starts while the last reported state is 3. The initial 5 lets the
				// first sound play.
				if(playerState != 3)
				{
					Player.play(clips[clipIndex],0);
				}
			}
			catch(Exception e) {}
		}
	}

	public void vibrate()
	{
		// if vibration is disabled then return
		if(!SystemData.vibrationOn) return;

		// make sure vibration is on
		if(SystemData.vibrationOn)
		{
			// Vibrate for half-second
			Vibrator.vibrate(500);
		}
	}

	public void setSoundOn(boolean soundOn)
	{
		if(!soundOn)
		{
			stopSound();
		}
		SystemData.soundOn = soundOn;
		SystemData.dataStorage.saveSettings();
	}

	public void setVibrationOn(boolean vibrationOn)
	{
		SystemData.vibrationOn = vibrationOn;
		SystemData.dataStorage.saveSettings();
	}

	public void stopSound()
	{
		try {Player.stop();}
		catch (Exception e) {}
	}

	public void stopVibration()
	{
		try
		{
			// Stop the vibration
			if (SystemData.vibrationOn) Vibrator.vibrate(0);
		}
		catch (Exception e) {}    
	}

}
