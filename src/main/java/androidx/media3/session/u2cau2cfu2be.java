/*
 * Runnable that performs one action, chosen by the int given to the constructor, on the object
 * passed as sessionController and the value passed as sessionInfo. Most branches build an argument
 * with the static u2b9u2bfu2be.ˇˌˑ from a numbered u2c1u2cbu2bc and pass it to ʾʼי on the
 * controller's ʲˇʴ. Cases 6 and 7 call ʹיˈ instead, and case 0 may clear the controller's ʴˎʼ
 * flag.
 */
package androidx.media3.session;

public final class u2cau2cfu2be implements Runnable {
    // Selects which action run() performs.
    public final int ᐧʻˁ;
    public final u1d54u2c1u2bc ᵔיʾ;
    public final u2bcu2b9u2c7 ˡˏˎ;

    /**
     * Only stores its arguments; any int is accepted, and values outside 0 to 8 reach the default
     * branch of run().
     */
    public u2cau2cfu2be(u1d54u2c1u2bc sessionController, u2bcu2b9u2c7 sessionInfo, int i) {
        this.ᐧʻˁ = i;
        this.ᵔיʾ = sessionController;
        this.ˡˏˎ = sessionInfo;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.ᐧʻˁ) {
            case 0:
                u1d54u2c1u2bc sessionController = this.ᵔיʾ;
                if (sessionController.ʲʹ()) {
                    return;
                }
                if (sessionController.ʴˎʼ) {
                    u2bcu2b9u2c7 sessionInfo = this.ˡˏˎ;
                    // While ʴˎʼ is set, a true result from the static ʹˀᐧ test on sessionInfo ends
                    // the run early. Otherwise ʴˎʼ is cleared only when ˏʽˀ accepts sessionInfo,
                    // so a false result leaves it set for a later run.
                    if (u1d54u2c1u2bc.ʹˀᐧ(sessionInfo)) {
                        return;
                    }
                    if (sessionController.ˏʽˀ(sessionInfo)) {
                        sessionController.ʴˎʼ = false;
                    }
                }
                // getClass() on ˆיʾ throws NullPointerException when that field is null; the
                // result is discarded.
                sessionController.ˆיʾ.getClass();
                return;
            case 1:
                u2b9u2bfu2be sessionDispatcher = this.ᵔיʾ.ʲˇʴ;
                androidx.core.view.insets.u2c7u2cau2b3 createCommand = u2b9u2bfu2be.ˇˌˑ(new u2c1u2cbu2bc(11));
                // Each dispatch branch pairs a u2c1u2cbu2bc number with a second int, here 11 and
                // 7; cases 2 to 5 use 14/12, 10/11, 20/3 and 7/1.
                sessionDispatcher.ʾʼי(this.ˡˏˎ, Integer.MIN_VALUE, 7, createCommand);
                return;
            case 2:
                u2b9u2bfu2be sessionDispatcher2 = this.ᵔיʾ.ʲˇʴ;
                androidx.core.view.insets.u2c7u2cau2b3 createCommand2 = u2b9u2bfu2be.ˇˌˑ(new u2c1u2cbu2bc(14));
                sessionDispatcher2.ʾʼי(this.ˡˏˎ, Integer.MIN_VALUE, 12, createCommand2);
                return;
            case 3:
                u2b9u2bfu2be sessionDispatcher3 = this.ᵔיʾ.ʲˇʴ;
                androidx.core.view.insets.u2c7u2cau2b3 createCommand3 = u2b9u2bfu2be.ˇˌˑ(new u2c1u2cbu2bc(10));
                sessionDispatcher3.ʾʼי(this.ˡˏˎ, Integer.MIN_VALUE, 11, createCommand3);
                return;
            case 4:
                u2b9u2bfu2be sessionDispatcher4 = this.ᵔיʾ.ʲˇʴ;
                androidx.core.view.insets.u2c7u2cau2b3 createCommand4 = u2b9u2bfu2be.ˇˌˑ(new u2c1u2cbu2bc(20));
                sessionDispatcher4.ʾʼי(this.ˡˏˎ, Integer.MIN_VALUE, 3, createCommand4);
                return;
            case 5:
                u2b9u2bfu2be sessionDispatcher5 = this.ᵔיʾ.ʲˇʴ;
                androidx.core.view.insets.u2c7u2cau2b3 createCommand5 = u2b9u2bfu2be.ˇˌˑ(new u2c1u2cbu2bc(7));
                sessionDispatcher5.ʾʼי(this.ˡˏˎ, Integer.MIN_VALUE, 1, createCommand5);
                return;
            case 6:
                // Cases 6 and 7 make the same ʹיˈ call.
                this.ᵔיʾ.ʲˇʴ.ʹיˈ(this.ˡˏˎ, Integer.MIN_VALUE);
                return;
            case 7:
                this.ᵔיʾ.ʲˇʴ.ʹיˈ(this.ˡˏˎ, Integer.MIN_VALUE);
                return;
            case 8:
                u2b9u2bfu2be sessionDispatcher8 = this.ᵔיʾ.ʲˇʴ;
                androidx.core.view.insets.u2c7u2cau2b3 createCommand6 = u2b9u2bfu2be.ˇˌˑ(new u2c1u2cbu2bc(7));
                // Same numbers as case 5.
                sessionDispatcher8.ʾʼי(this.ˡˏˎ, Integer.MIN_VALUE, 1, createCommand6);
                return;
            default:
                // Handles 9 and above and every negative selector, with 15 and 9.
                u2b9u2bfu2be sessionDispatcher9 = this.ᵔיʾ.ʲˇʴ;
                androidx.core.view.insets.u2c7u2cau2b3 createCommand7 = u2b9u2bfu2be.ˇˌˑ(new u2c1u2cbu2bc(15));
                sessionDispatcher9.ʾʼי(this.ˡˏˎ, Integer.MIN_VALUE, 9, createCommand7);
                return;
        }
    }
}
