// Stand-in for the IDTech uniMag card reader library (a device): the callbacks a reader sends to
// its listener (UniMagHelper implements them). The stand-in reader never finds a device, so it
// never calls them.
package IDTech.MSR.uniMag;

import IDTech.MSR.XMLManager.StructConfigParameters;

public interface uniMagReaderMsg {
    void onReceiveMsgCardData(byte flagByte, byte[] cardData);

    void onReceiveMsgConnected();

    void onReceiveMsgDisconnected();

    void onReceiveMsgTimeout(String timeoutMessage);

    void onReceiveMsgToConnect();

    void onReceiveMsgToSwipeCard();

    void onReceiveMsgProcessingCardData();

    void onReceiveMsgToCalibrateReader();

    void onReceiveMsgSDCardDFailed(String failureMessage);

    boolean getUserGrant(int grantType, String grantMessage);

    void onReceiveMsgFailureInfo(int failureIndex, String failureInfo);

    void onReceiveMsgAutoConfigCompleted(StructConfigParameters parameters);

    void onReceiveMsgAutoConfigProgress(int progress);

    void onReceiveMsgAutoConfigProgress(int progress, double result, String profileName);

    void onReceiveMsgCommandResult(int commandId, byte[] data);
}
