/*
 * States shared by pump states and sales; both parsers match these names ignoring case and fall
 * back to ERROR_CONNECT.
 */
package unnamed;

public enum DispenserStatus
{
  READY, 
  WORK, 
  FORCE_LOCK, 
  LOCK, 
  ERROR, 
  ERROR_CONNECT, 
  RESERVED;
}
