// Stand-in for the recipe viewer's plug-in entry point.
package codechicken.nei;

public interface IConfigureNEI
{
    void loadConfig();
}
