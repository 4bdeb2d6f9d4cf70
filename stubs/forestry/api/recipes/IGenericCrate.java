// Stand-in for the machine mod's marker of crate items.
package forestry.api.recipes;

public interface IGenericCrate
{
}
