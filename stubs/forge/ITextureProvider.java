// Stand-in for the game's forge layer: an item or block with its own texture file.
package forge;

public interface ITextureProvider
{
    String getTextureFile();
}
