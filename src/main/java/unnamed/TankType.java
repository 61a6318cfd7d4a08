/*
 * Kinds of tank: gas or liquid.
 */
package unnamed;

public enum TankType
{
  GAS, 
  LIQUID;
}
