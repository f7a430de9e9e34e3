import java.io.InputStream;

import javax.microedition.lcdui.Image;

public class SystemData
{
	public static String[][][] helpText =
	{
		{
			{"Chomp on PAC-Dots and avoid the pesky ghosts in the mobile version of the classic arcade game, PAC-MAN!<BR>", "<BR>"},
			{"Guide PAC-MAN through the maze and chomp all the PAC-Dots and Power Pellets to clear each maze. Avoid the pesky ghosts!<BR>", "<BR>"},
			{"Chomp a Power Pellet to momentarily turn the ghosts blue. When they're blue you can eat them for bonus points. ", "Gobble up the fruit for extra bonus points. ", "<BR>", "<BR>", "<C>GAME MODES:<BR><BR>", "Original: Just like the arcade version.<BR><BR>", "Normal: Tuned for handset play, a little slower.<BR><BR>", "Easy: The easiest difficulty level, plus you get 2 extra lives.<BR>", "<BR>", "<BR><BR>"},
			{"<C>MOVEMENT:<BR><BR>", "Up: [Up] / [2]<BR>", "Down: [Down] / [8]<BR>", "Left: [Left] / [4]<BR>", "Right: [Right] / [6]<BR>", "<BR>", "<C>SOUND ON/OFF:<BR><BR>", "Press the [*] key to toggle game sounds ON/OFF. A little music note icon will appear when sound is ON. ", "If the sound ON icon appears but you cannot hear sounds, check your phone's sound settings.<BR>", "<BR>", "<C>VIBRATION ON/OFF:<BR><BR>", "Press the [#] key to toggle vibration ON/OFF. ", "A small phone icon with \"shake\" lines will appear when vibration is ON. ", "If the icon appears and you feel no vibration after playing a complete game, check your phone's vibration settings.<BR>", "<BR>"},
			{"In the early rounds, PAC-MAN moves through the tunnels much faster than the ghosts, so use this speed to run away when a ghost is hot on your tail.<BR><BR>", "Try turning slightly before you reach the next maze intersection. <BR><BR>", "Visit www.examplestudio.example for more hints and tips.<BR>", "<BR>"},
			{"For more information about this game, Example Studio's other games, or legal information please visit www.examplestudio.example.<BR><BR>", "PAC-MAN\u00AE \u00A91980, 2006 EXAMPLE STUDIO Co., All Rights Reserved<BR>", "<BR>", "Version 2.0.0", "<BR><BR>"},
		},

		{
			{"Chomp on PAC-Dots and avoid the pesky ghosts with the retro queen of the arcades in the mobile version of the classic arcade game, Ms. PAC-MAN!<BR>", "<BR>"},
			{"Guide Ms. PAC-MAN through the maze and chomp all the PAC-Dots and Power Pellets to clear each maze. Avoid the pesky ghosts!<BR>", "<BR>"},
			{"Chomp a Power Pellet to momentarily turn the ghosts blue. When they're blue you can eat them for bonus points. ", "Gobble up the fruit for extra bonus points. ", "<BR>", "<BR>", "<C>GAME MODES:<BR><BR>", "Original: Just like the arcade version.<BR><BR>", "Normal: Tuned for handset play, a little slower.<BR><BR>", "Easy: The easiest difficulty level, plus you get 2 extra lives.<BR>"},
			{"<C>MOVEMENT:<BR><BR>", "Up: [Up] / [2]<BR>", "Down: [Down] / [8]<BR>", "Left: [Left] / [4]<BR>", "Right: [Right] / [6]<BR>", "<BR>", "<C>SOUND ON/OFF:<BR><BR>", "Press the [*] key to toggle game sounds ON/OFF. A little music note icon will appear when sound is ON. ", "If the sound ON icon appears but you cannot hear sounds, check your phone's sound settings.<BR>", "<BR>", "<C>VIBRATION ON/OFF:<BR><BR>", "Press the [#] key to toggle vibration ON/OFF. ", "A small phone icon with \"shake\" lines will appear when vibration is ON. ", "If the icon appears and you feel no vibration after playing a complete game, check your phone's vibration settings. ", "<BR><BR>"},
			{"In the early rounds, Ms. PAC-MAN moves through the tunnels much faster than the ghosts, so use this speed to run away when a ghost is hot on your tail.<BR><BR>", "Try turning slightly before you reach the next maze intersection. <BR><BR>", "Visit www.examplestudio.example for more hints and tips.<BR>", "<BR>"},
			{"For more information about this game, Example Studio's other games, or legal information please visit www.examplestudio.example.<BR><BR>", "Ms. PAC-MAN\u00AE \u00A91980, 1982, 2006 EXAMPLE STUDIO Co., All Rights Reserved<BR>", "<BR>", "Version 2.0.0", "<BR><BR>"},
		},
	};

	// demo sequence reference
	public static CombineDemo combineDemo = null;
	// canvas class
	public static GameCanvas gameCanvas = null;
	// sound engine class
	public static SoundEngine soundEngine = null;
	// data storage class
	public static DataStorage dataStorage = new DataStorage();
	// font class
	public static GameFont gameFont;
	// settings storage class
	public static GameSettings gameSettings = null;

	// frame update time
	public static long frameTime;

	public static int counter;

	// difficulty level
	public static int level;

	// animation frame information
	public static int frame = 0;
	public static int variant = 0;

	// ms/pac-man information
	public static byte flags;

	// sound & vibration flags
	public static boolean soundOn = false;
	public static boolean vibrationOn = true;

	// busy flag
	public static boolean busy = false;

	// selected menu option
	public static int index;

	/**
	 * Masking keeps variant at 0 or 1, which the sound index arithmetic in SoundEngine relies on.
	 * The animation frame restarts for the new variant.
	 */
	public static void setVariant(int var)
	{
		variant = var & 1;
		frame = 0;
	}

	// method to create images
	public static final Image[] createImages(int count)
	{
		// Returns null when no set is loaded or the set holds no sprites. An exception partway
		// through leaves the later slots null.
		Image[] images = null;

		// save initial counter
		int initialCounter = GameCanvas.loadingCounter;

		// The value passed after each sprite rises in proportion. With count 10 over 4 sprites it
		// is initialCounter plus 2, 5, 7 and 10.
		try
		{
			// if loaded is false then just return null
			if(!loaded) return null;

			// if sprite count is 0 then something went wrong in the load
			if(spriteCount == 0) return null;

			// create images table
			images = new Image[spriteCount];

			// create each image
			for (int i = 0; i < spriteCount; i++)
			{
				// create image
				images[i] = createImage(i);

				// set counter
				gameCanvas.setLoadingCounter(initialCounter + ((count * (i + 1)) / spriteCount));
			}

			// set counter
			gameCanvas.setLoadingCounter(initialCounter + count);
		}
		catch(Exception e)
		{
		}

		// return the completed images
		return images;
	}

	// reads a little-endian 32-bit int
	private static final int readInt(byte[] data, int offset)
	{
		// Little-endian, so bytes 10 00 00 00 give 16. Masking with 0xFF stops bytes of 0x80 and
		// above from sign-extending into the higher bits.
		int i = 0;
		i |= (data[offset + 3] & 0xFF) << 24;
		i |= (data[offset + 2] & 0xFF) << 16;
		i |= (data[offset + 1] & 0xFF) << 8;
		i |= (data[offset] & 0xFF);
		return i;
	}

	// names & sizes of sprite files
	private static final String[] spriteNames = {"attract" , "coffeebreak" , "game" , "maze" };
	/**
	 * Buffer size for each set, matched by index with spriteNames. A single read fills at most
	 * this many bytes.
	 */
	private static final int[] spriteSizes = {30000 , 20000 , 40000 , 20000 };
	private static String spriteName = null;
	private static int dataLength = 0;
	/**
	 * Taken from the first int of the loaded file; stays 0 when loading fails before that read.
	 */
	private static int spriteCount = 0;
	private static int currentSet = 0;
	private static byte[] spriteData;
	private static boolean loaded = false;

	public static void reset()
	{
		// -1 marks that there is no current set, which createImage checks before reading the
		// table.
		currentSet = -1;
		loaded = false;
		dataLength = 0;
		spriteData = null;
		spriteCount = 0;
	}

	// method to load sprites
	public static final void loadSprites(int set)
	{
	  // if off end of set return
		if(set >= spriteNames.length) return;

	  // if already loaded then clear current
		if(loaded) reset();

	  // set new current set
		currentSet = set;

		// Failures here are swallowed, and the set is still marked loaded below.
		try
		{
			// set dataLength zero
			dataLength = 0;

			// create sprite data array
			spriteData = new byte[spriteSizes[set]];

			// create filename
			String spriteFileName = "/" + spriteNames[set] + "_sprites.dat";

			// read the sprite file into the array
			InputStream is = combineDemo.getClass().getResourceAsStream(spriteFileName);
			// Only one read call is made; dataLength is the byte count it returned and marks where
			// the last sprite ends.
			dataLength = is.read(spriteData);
			is.close();

			// read sprite count
			spriteCount = readInt(spriteData, 0);
		}
		catch(Exception e){}

		// Set even when the read failed. spriteCount is then 0, so createImage and createImages
		// return null.
		loaded = true;
	}

	// method to create an image
	public static final Image createImage(int number)
	{
		Image image = null;

		// if loaded is false then just return null
		if(!loaded) return null;

		// Valid sprite numbers run from 0 to spriteCount-1.
		if(number >= spriteCount) return null;

		// if set == -1 then it has been reset, so return
		if(currentSet == -1) return null;

		// firstly get size
		try
		{
			// The first table entry holds the sprite count, so sprite n's offset is at byte
			// (n+1)*4. Sprite 0 reads bytes 4 to 7.
			number++;
			// read sprite offset
			int offset = readInt(spriteData, number << 2);

			// read length
			int length;
			// After the increment this means the last sprite, which runs to dataLength. Other
			// sprites end at the next offset.
			if(number == spriteCount)
			{
				length = dataLength - offset;
			}
			else
			{
				int nextOffset = readInt(spriteData, (number + 1) << 2);
				length = nextOffset - offset;
			}

			// create image
			image = Image.createImage(spriteData, offset, length);
		}
		catch(Exception e)
		{
		}

		// return the image
		return image;
	}

}
