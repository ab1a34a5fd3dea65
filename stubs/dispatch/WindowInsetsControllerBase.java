// Stand-in for a Google Mobile Ads SDK internal that reaches its load callback through a holder, which no registry serves.
package dispatch;

public class WindowInsetsControllerBase {
    public WindowInsetsControllerApi30 holder;
}
