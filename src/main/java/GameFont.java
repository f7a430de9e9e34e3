// the game's font; SystemData only declares it
public class GameFont
{
}
