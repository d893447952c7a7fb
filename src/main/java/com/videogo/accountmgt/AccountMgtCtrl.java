package com.videogo.accountmgt;

/**
 * The signed-in account's settings.
 */
public class AccountMgtCtrl {

    private static final AccountMgtCtrl INSTANCE = new AccountMgtCtrl();

    /**
     * Whether the account shows cloud storage in the React Native page instead of the web page.
     * Nothing here turns it on: the web page is used.
     */
    private boolean cloudStorageDisplayByRN;

    public static AccountMgtCtrl getInstance() {
        return INSTANCE;
    }

    public boolean isCloudStorageDisplayByRN() {
        return cloudStorageDisplayByRN;
    }
}
