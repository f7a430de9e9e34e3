package com.sprintpcs.media;

// Stand-in for the handset's media API: told of the player's state changes.
public interface PlayerListener
{
	public void playerUpdate(int playerState, Object eventData);
}
