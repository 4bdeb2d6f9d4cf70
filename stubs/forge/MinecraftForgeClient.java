// Stand-in for the game's forge client: keeps the bound texture, as GL would, so draws can name it.
package forge;

public class MinecraftForgeClient
{
    public static String boundTexture;

    public static void bindTexture(String texture)
    {
        boundTexture = texture;
    }
}
