// Stand-in for the recipe viewer's tooltip handler type.
package codechicken.nei;

import java.util.List;

import unnamed.aan;

public interface IHandleTooltip
{
    List handleTooltip(aan item, List currenttip);
}
