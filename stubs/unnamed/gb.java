// Stand-in for the game's container screen: a type only.
package unnamed;

public class gb
{
}
