// Stand-in for the recipe viewer's screen: records what is bound and drawn, in order.
package codechicken.nei;

import forge.MinecraftForgeClient;

import java.util.ArrayList;

public class GuiManager
{
    public ArrayList<String> drawn = new ArrayList<String>();

    public void bindTextureByName(String texture)
    {
        MinecraftForgeClient.bindTexture(texture);
        drawn.add("bind " + texture);
    }

    /** Logged as "draw texture x,y u,v wxh" with the texture bound now. */
    public void drawTexturedModalRect(int x, int y, int u, int v, int width, int height)
    {
        drawn.add("draw " + MinecraftForgeClient.boundTexture + " " + x + "," + y + " " + u + "," + v + " " + width + "x" + height);
    }
}
