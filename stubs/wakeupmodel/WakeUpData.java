// Stand-in for OpenInstall's wake-up data (AppData): the channel code and the bound data (a JSON text)
// the app was opened with.
package wakeupmodel;

public class WakeUpData {
    public String channel;
    public String bindData;

    public WakeUpData(String channel, String bindData) {
        this.channel = channel;
        this.bindData = bindData;
    }

    public boolean isEmpty() {
        return (channel == null || channel.isEmpty()) && (bindData == null || bindData.isEmpty());
    }

    @Override
    public String toString() {
        return "WakeUpData{channel='" + channel + "', bindData='" + bindData + "'}";
    }
}
