// the game's settings; SystemData only declares it
public class GameSettings
{
}
