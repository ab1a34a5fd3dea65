package app.billing;

import app.account.AccountBuilder;
import app.model.AccountManager;
import app.track.TrackHelper;
import app.track.TrackKind;
import app.track.TrackSelectionResult;
import app.track.TrackUtils;

public interface AccountDefaults {

    static TrackSelectionResult createFirstDefaults() {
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
        TrackKind trackKind = TrackHelper.defaultKind;
        Object[] entries = new Object[]{first, second, third, fourth};
        TrackUtils.check(4, entries);
        return TrackHelper.create(4, entries);
    }

    TrackSelectionResult firstDefaults = createFirstDefaults();

    static TrackSelectionResult createSecondDefaults() {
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
        TrackHelper.of(first, second, thirdBuilder.build());
        return TrackSelectionResult.DEFAULT;
    }

    TrackSelectionResult secondDefaults = createSecondDefaults();

    TrackSelectionResult emptyDefaults = TrackHelper.of("", "", "");

}
