// Stand-in for the game's block (obfuscated name kept as the plug-in calls it); every block by id in m.
package unnamed;

public class pb
{
    public static pb[] m = new pb[256];
    /** Water. */
    public static pb B = new pb(9, 205);

    public int bO;
    /** The texture index. */
    public int bN;

    public pb(int id, int textureIndex)
    {
        bO = id;
        bN = textureIndex;
        m[id] = this;
    }
}
