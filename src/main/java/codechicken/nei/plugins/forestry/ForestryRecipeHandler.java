/*
 * Base for the machine recipe handlers: CachedForestryRecipe keeps a product stack and a list of
 * positioned ingredient stacks, and answers the lookup and display calls through getIngredients,
 * contains and getResult. getIngredients passes each stored stack through getCycledStack with a
 * cycle number taken from cycleticks, so slots holding several alternatives rotate and stacks
 * whose i() is -1 step through values. replaceMetaOnIngredients and replaceMeta pin a searched-for
 * ingredient into those stacks in place. drawForeground binds the GUI texture, runs drawExtras and
 * then the drawLiquidTanks hook, which subclasses override to call drawLiquidTank. getLiquidStack,
 * areSameLiquid and generateStacksForLiquid map stacks to and from LiquidManager containers.
 */
package codechicken.nei.plugins.forestry;

import codechicken.nei.GuiManager;
import codechicken.nei.NEIUtils;
import codechicken.nei.PositionedStack;
import codechicken.nei.TemplateRecipeHandler;
import codechicken.nei.plugins.forge.PositionedStackMultiple;

import forestry.api.liquids.LiquidContainer;
import forestry.api.liquids.LiquidManager;
import forestry.api.liquids.LiquidStack;

import forge.ITextureProvider;
import forge.MinecraftForgeClient;

import java.text.DecimalFormat;
import java.util.ArrayList;

import org.lwjgl.opengl.GL11;

import unnamed.aan;
import unnamed.ady;
import unnamed.dd;
import unnamed.gb;
import unnamed.pb;
import unnamed.yr;

public abstract class ForestryRecipeHandler extends TemplateRecipeHandler
{
    public abstract class CachedForestryRecipe extends CachedRecipe
    {
        /**
         * Raw list whose elements are read back as PositionedStack; getIngredients and contains
         * treat null as having no ingredients.
         */
        public ArrayList ingredients;
        public PositionedStack product;

        /**
         * Changes the stored stacks in place so later getIngredients calls show the searched item:
         * a multi stack alternative that matches by areStacksSameType is fixed, and one with i()
         * of -1 that matches by crafting rules is fixed and takes the ingredient's i() value; a
         * plain stack with i() of -1 only takes that value.
         */
        public void replaceMetaOnIngredients(aan ingredient)
        {
        	for(PositionedStack stack : (ArrayList<PositionedStack>)ingredients){
        		if(stack instanceof PositionedStackMultiple){
	        		PositionedStackMultiple multiStack = (PositionedStackMultiple)stack;
	        		for(int i = 0; i < multiStack.items.length; i++)
	        			if(NEIUtils.areStacksSameType(ingredient, multiStack.items[i]))
	        				multiStack.setFixed(i);
	        			else if(multiStack.items[i].i() == -1 && NEIUtils.areStacksSameTypeCrafting(ingredient, multiStack.items[i])){
	        				multiStack.setFixed(i);	
	        				multiStack.items[i].b(ingredient.i());
	        			}
        		}
        		else
    				if(stack.item.i() == -1 && NEIUtils.areStacksSameTypeCrafting(ingredient, stack.item))
    					stack.item.b(ingredient.i());
        	}
        }
        
        public ArrayList getIngredients()
        {
            // The cycle number changes once per 20 cycleticks: ticks 0–19 give 0, and 20–39 give
            // 1.
            int cycle = cycleticks / 20;
            ArrayList cycledstacks = new ArrayList();
            if(ingredients == null){
            	System.out.println("codechicken.nei.plugins.forestry.ForestryRecipeHandler.CachedForestryRecipe.ingredients is null");
                return cycledstacks;
            }
            for(PositionedStack basestack : (ArrayList<PositionedStack>)ingredients)
            	cycledstacks.add(getCycledStack(basestack, cycle));
            return cycledstacks;
        }
        
        /**
         * Matches by crafting rules against every alternative of a multi stack or the single item
         * of a plain stack; the product is not checked.
         */
        public boolean contains(aan ingredient) {
            if(ingredients == null){
            	System.out.println("codechicken.nei.plugins.forestry.ForestryRecipeHandler.CachedForestryRecipe.ingredients is null");
                return false;
            }
            for(PositionedStack stack : (ArrayList<PositionedStack>)ingredients)
        		if(stack instanceof PositionedStackMultiple) {
            		PositionedStackMultiple multiStack = (PositionedStackMultiple)stack;
            		for(int i = 0; i < multiStack.items.length; i++)
            			if(NEIUtils.areStacksSameTypeCrafting(ingredient, multiStack.items[i]))
            				return true;
            	} else if(NEIUtils.areStacksSameTypeCrafting(stack.item, ingredient))
    				return true;
            return false;
        }

        public PositionedStack getResult()   {
            return product;
        }
    }

    /**
     * Uses the big 58-pixel tank with its frame.
     */
    public void drawLiquidTank(GuiManager gui, int startX, int startY, int liquidId, int quantity, int capacity){
    	drawLiquidTank(gui, startX, startY, liquidId, quantity, capacity, true);
    }
    
    public void drawLiquidTank(GuiManager gui, int startX, int startY, int liquidId, int quantity, int capacity, boolean big) {
    	Object content;
    	int liquidImgIndex;
    	int height = 16;
    	if(big)
    		height = 58;
        // Fill height in pixels, worked out before the liquidId check, so a capacity of zero
        // throws ArithmeticException even when nothing would be drawn; 5000 of 10000 in a big tank
        // gives 29.
        int scaled = quantity*height/capacity;
        if(liquidId <= 0)
        	return;
        // Looks in pb.m first when the id is in range and that entry is set, and otherwise falls
        // back to yr.e for both the texture owner and the icon index.
        if(liquidId < pb.m.length && pb.m[liquidId] != null){
        	content = pb.m[liquidId];
            liquidImgIndex = pb.m[liquidId].bN;
        }else{
        	content = yr.e[liquidId];
            liquidImgIndex = yr.e[liquidId].b(0);
        }
        //bind texture
        if(content instanceof ITextureProvider)
        	MinecraftForgeClient.bindTexture(((ITextureProvider)content).getTextureFile());
        else
        	MinecraftForgeClient.bindTexture("/terrain.png");
        //draw
        int imgLine = liquidImgIndex/16;
        // The icon index is read as a 16-column grid of 16-pixel cells: index 37 gives row 2 and
        // column 5, so the source pixel is (80, 32).
        int imgColumn = liquidImgIndex-(imgLine*16);
        int start = 0;
        GL11.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
        int strip;
        // Draws from the bottom up in strips of at most 16 pixels. For 29 in a big tank, the first
        // strip is 16 pixels at startY+42 and the second is 13 pixels at startY+29, and then the
        // loop stops because scaled reaches 0; with scaled at 0 from the start, a single
        // zero-height strip is drawn.
        do
        {
            if(scaled > 16)
            {
                strip = 16;
                scaled -= 16;
            }
            else
            {
                strip = scaled;
                scaled = 0;
            }
            gui.drawTexturedModalRect(startX, startY + height - strip-start, imgColumn*16, imgLine*16, 16, strip);
            start += 16;
        }while(strip != 0 && scaled != 0);
        // The liquid texture is still bound, so the GUI texture is bound again before the 16x60
        // frame at u 176 is drawn over the liquid.
        if(big){
        	gui.bindTextureByName(getGuiTexture());
        	gui.drawTexturedModalRect(startX, startY, 176, 0, 16, 60);
        } 
    }
    
    //deal with liquids
    public void drawLiquidTanks(GuiManager gui, int recipe){}
    
    /**
     * The colour reset and GUI texture come first so drawExtras draws with them, and the tanks are
     * drawn last because drawLiquidTank rebinds textures.
     */
    public void drawForeground(GuiManager gui, int recipe) {
        GL11.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
        gui.bindTextureByName(getGuiTexture());
        drawExtras(gui, recipe);
        drawLiquidTanks(gui, recipe);
    }
    
    public boolean hasOverlay(gb gui, dd container, int recipe)
    {
        return false;
    }
    
    /**
     * The first matching container wins. If the container's liquid equals the item itself, a new
     * 1000-unit stack is built from the item's c and i(); if the container's filled form matches
     * the item, that container's liquid object is returned. It returns null for a null item or
     * when no container matches.
     */
    public LiquidStack getLiquidStack(aan item) {
    	if(item == null)
    		return null;
    	for(LiquidContainer cont : LiquidManager.liquidContainers){
    		if(cont.liquid.isLiquidEqual(item))
    			return new LiquidStack(item.c, 1000, item.i());
    		if(cont.filled.a(item))
    			return cont.liquid;
    	}
    	return null;
    }
   
    public boolean areSameLiquid(LiquidStack liquid, LiquidStack liquid2){
    	if(liquid == null || liquid2 == null)
    		return false;
    	return liquid.isLiquidEqual(liquid2);
    }
    
    /**
     * True when the item's container holds this liquid, or when the item matches the liquid's own
     * item form by crafting rules.
     */
    public boolean areSameLiquid(aan item, LiquidStack liquid){
    	if(item == null || liquid == null)
    		return false;
    	LiquidContainer container = LiquidManager.getLiquidContainer(item);
    	return (container != null && liquid.isLiquidEqual(container.liquid)) || NEIUtils.areStacksSameTypeCrafting(item, liquid.asItemStack());
    }
    
    /** generates a stack of the empty containers for the liquid and a stack of the filled containers, tagged with the amount divided by 1000
     * if no container holds the liquid, the first stack is null and the liquid itself is placed at x2, y2
     */
    public PositionedStack[] generateStacksForLiquid(LiquidStack liquid, int x1, int y1, int x2, int y2){
    	ArrayList empty = new ArrayList();
    	ArrayList filled = new ArrayList();
    	for(LiquidContainer cont : LiquidManager.liquidContainers)
    		if(cont.liquid.isLiquidEqual(liquid))
    		{
    			// Each matching container adds a k() of its empty form and of its filled form, and
    			// the filled one gets an NEIat tag. The amount is shown with three decimals, so
    			// 1500 units reads "Amount: 1.500".
    			empty.add(cont.empty.k());
    			aan filledItem = cont.filled.k();
    	    	if(filledItem.o() == null)
    	    		filledItem.d(new ady());
    			DecimalFormat format = new DecimalFormat("0.000");
    			filledItem.o().a("NEIat", "Amount: " + format.format(liquid.liquidAmount / 1000.0));
    			filled.add(filledItem);
    		}
    	// No container holds the liquid, so the liquid's own item form is tagged the same way and
    	// shown alone in the second slot.
    	if(empty.size() == 0){
    		aan resultItem = liquid.asItemStack();
        	if(resultItem.o() == null)
        		resultItem.d(new ady());
    		DecimalFormat format = new DecimalFormat("0.000");
    		resultItem.o().a("NEIat", "Amount: " + format.format(liquid.liquidAmount / 1000.0));
    		return new PositionedStack[]{null, new PositionedStackMultiple(resultItem, x2, y2)};
    	}
    	return new PositionedStack[]{new PositionedStackMultiple(empty, x1, y1), new PositionedStackMultiple(filled, x2, y2)};
    }
    
    /**
     * Single-stack form of replaceMetaOnIngredients with the same matching rules; it returns the
     * same stack object after changing it.
     */
    public PositionedStack replaceMeta(PositionedStack stack, aan ingredient) {
		if(stack instanceof PositionedStackMultiple){
    		PositionedStackMultiple multiStack = (PositionedStackMultiple)stack;
    		for(int i = 0; i < multiStack.items.length; i++)
    			if(NEIUtils.areStacksSameType(ingredient, multiStack.items[i]))
    				multiStack.setFixed(i);
    			else if(multiStack.items[i].i() == -1 && NEIUtils.areStacksSameTypeCrafting(ingredient, multiStack.items[i])){
    				multiStack.setFixed(i);	
    				multiStack.items[i].b(ingredient.i());
    			}
		}
		else
			if(stack.item.i() == -1 && NEIUtils.areStacksSameTypeCrafting(ingredient, stack.item))
				stack.item.b(ingredient.i());
		return stack;
	}
    
    public PositionedStack getCycledStack(PositionedStack basestack, int cycle) {
    	if(basestack instanceof PositionedStackMultiple){
    		PositionedStackMultiple multiStack = (PositionedStackMultiple)basestack;
    		// lastcycle is kept on the stored stack, so repeated calls within one cycle return the
    		// same alternative, and the stack moves forward only once for each new cycle number.
    		if(cycle != multiStack.lastcycle){
    			multiStack.nextItemStack();
    			multiStack.lastcycle = cycle;
    		}
    		return new PositionedStack(multiStack.item.k(), multiStack.relx, multiStack.rely);
    	}else{
    		// Works on a copy, so the stored stack keeps its -1. maxDamage becomes the first value
    		// from 1 upward that isValidItem rejects: if 1–3 pass and 4 fails, it is 4, and cycle
    		// 6 shows value 2.
    		PositionedStack stack = basestack.copy();
            if(stack.item.i() == -1) {
            	int maxDamage = 0;
            	do{
            		maxDamage++;
            		stack.item.b(maxDamage);
            	}while(NEIUtils.isValidItem(stack.item));
            	stack.item.b(cycle % maxDamage);
            }
            return stack;
    	}
	}
}
