/*
 * Holds three constant lists that are built once, when the interface is initialized. firstDefaults
 * holds four AccountManager entries, each built from an AccountBuilder with an empty name and
 * value. secondDefaults is always empty, and emptyDefaults holds three empty strings.
 */
package app.billing;

import app.account.AccountBuilder;
import app.model.AccountManager;
import com.google.common.collect.ImmutableList;

public interface AccountDefaults {

    static ImmutableList<Object> createFirstDefaults() {
        AccountBuilder firstBuilder = new AccountBuilder();
        firstBuilder.name = "";
        firstBuilder.value = "";
        AccountManager first = firstBuilder.build();
        AccountBuilder secondBuilder = new AccountBuilder();
        secondBuilder.name = "";
        secondBuilder.value = "";
        AccountManager second = secondBuilder.build();
        AccountBuilder thirdBuilder = new AccountBuilder();
        thirdBuilder.name = "";
        thirdBuilder.value = "";
        AccountManager third = thirdBuilder.build();
        AccountBuilder fourthBuilder = new AccountBuilder();
        fourthBuilder.name = "";
        fourthBuilder.value = "";
        AccountManager fourth = fourthBuilder.build();
        Object[] entries = new Object[]{first, second, third, fourth};
        // ImmutableList.copyOf rejects null elements, so this throws NullPointerException if any
        // build() call returns null.
        return ImmutableList.copyOf(entries);
    }

    /**
     * Interface fields are implicitly public static final, so this call runs once, when the
     * interface is initialized.
     */
    ImmutableList<Object> firstDefaults = createFirstDefaults();

    static ImmutableList<Object> createSecondDefaults() {
        AccountBuilder firstBuilder = new AccountBuilder();
        firstBuilder.name = "";
        firstBuilder.value = "";
        AccountManager first = firstBuilder.build();
        AccountBuilder secondBuilder = new AccountBuilder();
        secondBuilder.name = "";
        secondBuilder.value = "";
        AccountManager second = secondBuilder.build();
        AccountBuilder thirdBuilder = new AccountBuilder();
        thirdBuilder.name = "";
        thirdBuilder.value = "";
        ImmutableList.of(first, second, thirdBuilder.build());
        // The builders above do not affect the result: the list returned here, and so
        // secondDefaults, is always empty.
        return ImmutableList.of();
    }

    ImmutableList<Object> secondDefaults = createSecondDefaults();

    /**
     * Three empty-string entries, not AccountManager objects.
     */
    ImmutableList<Object> emptyDefaults = ImmutableList.of("", "", "");

}
