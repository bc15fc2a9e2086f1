/*
 * Exposes one flow per stored preference, each reading the same store's data stream through ef.j_2
 * with its own error handler. Three extra fields are aliases of existing flows.
 */
package app.datastore;

import app.datastore2.PreferenceDataStore;

public final class PreferenceFlows {
    public final ReciterIdFlow ayahFlow;
    public final NotificationFlow checkNumberFlow;
    public final AyahNumberFlow hasanatFlow;
    public final ReciterFlow lastSurahObjectFlow;
    public final LockedFlow notificationFlow;
    public final UnlockedFlow ratingFlow;
    public final SurahObjectFlow reciterFlow;
    public final HasanatFlow reciterIdFlow;
    public final SurahFlow surahFlow;
    /** The same flows under the names other screens read: hasanat, ayah_number_rep, notification_key. */
    public final AyahNumberFlow quranKoin;
    public final ReciterFlow recitationRepeatFlow;
    public final LockedFlow favoritesFlow;

    /**
     * Each field's wrapper and handler are fixed here; for example ayahFlow is a ReciterIdFlow
     * over LastAyahErrorHandler and hasanatFlow an AyahNumberFlow over AyahNumberErrorHandler, so
     * check this list before changing a field.
     */
    public PreferenceFlows(PreferenceDataStore dataStore) {
        // getData is called separately for each flow, giving nine wrapped streams over one store.
        this.ayahFlow = new ReciterIdFlow(new ef.j_2(dataStore.getData(), new LastAyahErrorHandler(null)));
        this.surahFlow = new SurahFlow(new ef.j_2(dataStore.getData(), new SurahErrorHandler(null)));
        this.reciterFlow = new SurahObjectFlow(new ef.j_2(dataStore.getData(), new SurahObjectErrorHandler(null)));
        this.reciterIdFlow = new HasanatFlow(new ef.j_2(dataStore.getData(), new ReciterIdErrorHandler(null)));
        this.hasanatFlow = new AyahNumberFlow(new ef.j_2(dataStore.getData(), new AyahNumberErrorHandler(null)));
        this.checkNumberFlow = new NotificationFlow(new ef.j_2(dataStore.getData(), new FirstTimeCheckErrorHandler(null)));
        this.notificationFlow = new LockedFlow(new ef.j_2(dataStore.getData(), new NotificationErrorHandler(null)));
        this.ratingFlow = new UnlockedFlow(new ef.j_2(dataStore.getData(), new RatingErrorHandler(null)));
        this.lastSurahObjectFlow = new ReciterFlow(new ef.j_2(dataStore.getData(), new LastSurahObjectErrorHandler(null)));
        // The aliases share the same instances: quranKoin == hasanatFlow, recitationRepeatFlow ==
        // lastSurahObjectFlow and favoritesFlow == notificationFlow.
        this.quranKoin = this.hasanatFlow;
        this.recitationRepeatFlow = this.lastSurahObjectFlow;
        this.favoritesFlow = this.notificationFlow;
    }
}
