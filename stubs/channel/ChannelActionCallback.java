// Stand-in for the creation extras a view model is created with (lifecycle's internal key holder).
package channel;

public class ChannelActionCallback {
}
