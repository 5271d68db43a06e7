// Stand-in for the IDTech uniMag card reader library (a device): the reader configuration that
// auto-configuration hands to uniMagReaderMsg.onReceiveMsgAutoConfigCompleted. The stand-in reader
// never auto-configures, so no instance is ever passed; the app only names the type.
package IDTech.MSR.XMLManager;

public class StructConfigParameters {
}
