/*
 * Appends to the tooltip the non-empty string that item.o() holds under key "NEIat", such as the
 * centrifuge's chance text, when item.n() holds.
 */
package codechicken.nei.plugins.forestry;

import codechicken.nei.IHandleTooltip;

import java.util.List;

import unnamed.aan;

public class AdditionalTooltipHandler implements IHandleTooltip{
	public List handleTooltip(aan item, List currenttip) {
		if(item.n()){
			String tooltip = item.o().j("NEIat");
			if((tooltip != null) && (tooltip.length() > 0))
				currenttip.add(tooltip);
		}
		return currenttip;
	}
}
