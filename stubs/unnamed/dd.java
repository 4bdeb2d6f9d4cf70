// Stand-in for the game's container: a type only.
package unnamed;

public class dd
{
}
