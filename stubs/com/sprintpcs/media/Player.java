package com.sprintpcs.media;

// Stand-in for the handset's media API. There is no sound device: play and stop print one line
// each, and no player event is ever reported to the listener.
public class Player
{
	public static void addPlayerListener(PlayerListener listener)
	{
	}

	public static void play(Clip clip, int repeat)
	{
		System.out.println("Player.play: " + clip.type + ", " + clip.data.length + " bytes");
	}

	public static void stop()
	{
		System.out.println("Player.stop");
	}
}
