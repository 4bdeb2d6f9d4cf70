// Stand-in for the recipe viewer's item range: whole ids and single stacks.
package codechicken.nei;

import java.util.ArrayList;

import unnamed.aan;

public class MultiItemRange
{
    public ArrayList<Integer> ids = new ArrayList<Integer>();
    public ArrayList<aan> stacks = new ArrayList<aan>();

    public void add(int id)
    {
        ids.add(id);
    }

    public void add(aan stack)
    {
        stacks.add(stack);
    }
}
