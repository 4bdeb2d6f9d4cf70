// Stand-in for the game's item (obfuscated name kept as the plug-in calls it); every item by id in e.
package unnamed;

public class yr
{
    public static yr[] e = new yr[32000];

    public int bQ;
    public int iconIndex;
    /** Damages 0 to maxDamage are valid. */
    public int maxDamage;

    public yr(int id)
    {
        bQ = id;
        e[id] = this;
    }

    /** The icon index for a damage. */
    public int b(int damage)
    {
        return iconIndex;
    }
}
