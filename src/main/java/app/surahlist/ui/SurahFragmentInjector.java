package app.surahlist.ui;

/**
 * ComponentFragment casts its component to this type and calls inject at most once per fragment
 * instance.
 */
public interface SurahFragmentInjector {
   void inject();

}
