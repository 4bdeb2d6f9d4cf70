// Stand-in for the recipe viewer's stack comparisons.
package codechicken.nei;

import unnamed.aan;
import unnamed.yr;

public class NEIUtils
{
    public static boolean areStacksSameType(aan a, aan b)
    {
        return a.c == b.c && a.i() == b.i();
    }

    /** Same id, and same damage or either damage -1. */
    public static boolean areStacksSameTypeCrafting(aan a, aan b)
    {
        return a.c == b.c && (a.i() == b.i() || a.i() == -1 || b.i() == -1);
    }

    /** An item with that id exists and has that damage. */
    public static boolean isValidItem(aan stack)
    {
        if(stack.c < 0 || stack.c >= yr.e.length || yr.e[stack.c] == null)
            return false;
        return stack.i() >= 0 && stack.i() <= yr.e[stack.c].maxDamage;
    }
}
