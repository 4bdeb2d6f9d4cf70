// Stand-in for the game's item stack (obfuscated name kept as the plug-in calls it).
package unnamed;

public class aan
{
    public int c;
    public int stackSize;
    private int damage;
    private ady tag;

    public aan(int id, int stackSize, int damage)
    {
        this.c = id;
        this.stackSize = stackSize;
        this.damage = damage;
    }

    /** The damage; -1 means any damage. */
    public int i()
    {
        return damage;
    }

    public void b(int damage)
    {
        this.damage = damage;
    }

    /** An independent copy, tag included. */
    public aan k()
    {
        aan copy = new aan(c, stackSize, damage);
        if(tag != null)
            copy.tag = tag.copy();
        return copy;
    }

    /** Same id and damage. */
    public boolean a(aan other)
    {
        return other != null && c == other.c && damage == other.damage;
    }

    public boolean n()
    {
        return tag != null;
    }

    public ady o()
    {
        return tag;
    }

    public void d(ady tag)
    {
        this.tag = tag;
    }
}
