/*
 * Identifies a hose by its dispenser number and its hose number.
 */
package unnamed;

public interface HoseInfo
{
  public int getDispenserNumber();
  
  public int getHoseNumber();
}
