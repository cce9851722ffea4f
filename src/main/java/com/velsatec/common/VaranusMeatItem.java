/*
 * Plain item type that passes its properties to Item unchanged.
 */
package com.velsatec.common;

import net.minecraft.item.Item;

public class VaranusMeatItem extends Item
{
  public VaranusMeatItem(Properties props)
  {
    super(props);
  }
}
