/*
 * Plain holder that pairs a numeric status code with a message.
 */
package app.oaid;

public final class StatusInfo {
    public int code;
    public String message;
}
