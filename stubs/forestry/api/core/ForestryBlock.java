// Stand-in for the machine mod's block registry: the blocks the plug-in names.
package forestry.api.core;

import unnamed.pb;

public class ForestryBlock
{
    public static pb candle = new pb(200, 0);
    public static pb stump = new pb(201, 0);
}
