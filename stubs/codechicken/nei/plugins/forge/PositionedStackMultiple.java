// Stand-in for another recipe viewer plug-in's stack of alternatives, shown one at a time.
package codechicken.nei.plugins.forge;

import codechicken.nei.PositionedStack;

import java.util.ArrayList;

import unnamed.aan;

public class PositionedStackMultiple extends PositionedStack
{
    public aan[] items;
    public int lastcycle;
    private int index;
    private boolean fixed;

    public PositionedStackMultiple(ArrayList<aan> stacks, int x, int y)
    {
        super(stacks.get(0), x, y);
        items = new aan[stacks.size()];
        for(int i = 0; i < items.length; i++)
            items[i] = stacks.get(i).k();
        item = items[0];
    }

    public PositionedStackMultiple(aan stack, int x, int y)
    {
        super(stack, x, y);
        items = new aan[]{item};
    }

    /** Moves item to the next alternative, wrapping, unless it is fixed. */
    public void nextItemStack()
    {
        if(fixed)
            return;
        index = (index + 1) % items.length;
        item = items[index];
    }

    /** Pins item to items[i] itself. */
    public void setFixed(int i)
    {
        fixed = true;
        index = i;
        item = items[i];
    }
}
