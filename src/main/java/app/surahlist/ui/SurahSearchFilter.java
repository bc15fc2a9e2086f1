/*
 * Text watcher that filters surahs as the search text changes. After each edit, the trimmed query
 * is matched, ignoring case, against each surah's English name. If that fails, it is matched
 * against the Arabic name with diacritics and annotation marks removed. Matches keep their list
 * order and replace the adapter's contents.
 */
package app.surahlist.ui;

import android.text.Editable;
import android.text.TextWatcher;

import app.adapter.SurahListAdapter;

import com.evvoza.memorisequran.quranfeature.presentation.model.DataUiModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.text.StringsKt;

public final class SurahSearchFilter implements TextWatcher {
   public final List<DataUiModel> surahs;
   public final SurahListAdapter adapter;

   @Override
   public final void afterTextChanged(Editable s) {
      // Trimming first keeps surrounding spaces from blocking a match. For example, "  baq "
      // becomes "baq", which matches a surah whose English name is Al-Baqara.
      String query = StringsKt.trim(String.valueOf(s)).toString();
      List<DataUiModel> surahs = this.surahs;
      ArrayList<DataUiModel> list = null;
      // With no source list the result stays null, and null is passed to the adapter.
      if (surahs != null) {
         list = new ArrayList<>();
         Iterator<DataUiModel> iterator = surahs.iterator();

         while(iterator.hasNext()) {
            DataUiModel surah = iterator.next();
            String englishName = surah.getEnglishName();
            boolean matches = true;
            // An empty query is contained in every name, so clearing the box restores the full
            // list. The Arabic name is only cleaned when the English name does not match.
            if (!StringsKt.contains(englishName, query, true)) {
               // Strip Arabic diacritics and Quranic annotation marks before matching.
               String name = surah.getName().replaceAll("\u0610", "").replaceAll("\u0611", "")
                       .replaceAll("\u0612", "").replaceAll("\u0613", "").replaceAll("\u0614", "")
                       .replaceAll("\u0615", "").replaceAll("\u0616", "").replaceAll("\u0617", "")
                       .replaceAll("\u0618", "").replaceAll("\u0619", "").replaceAll("\u061a", "")
                       .replaceAll("\u06d6", "").replaceAll("\u06d7", "").replaceAll("\u06d8", "")
                       .replaceAll("\u06d9", "").replaceAll("\u06da", "").replaceAll("\u06db", "")
                       .replaceAll("\u06dc", "").replaceAll("\u06dd", "").replaceAll("\u06de", "")
                       .replaceAll("\u06df", "").replaceAll("\u06e0", "").replaceAll("\u06e1", "")
                       .replaceAll("\u06e2", "").replaceAll("\u06e3", "").replaceAll("\u06e4", "")
                       .replaceAll("\u06e5", "").replaceAll("\u06e6", "").replaceAll("\u06e7", "")
                       .replaceAll("\u06e8", "").replaceAll("\u06e9", "").replaceAll("\u06ea", "")
                       .replaceAll("\u06eb", "").replaceAll("\u06ec", "").replaceAll("\u06ed", "")
                       .replaceAll("\u0640", "").replaceAll("\u064b", "").replaceAll("\u064c", "")
                       .replaceAll("\u064d", "").replaceAll("\u064e", "").replaceAll("\u064f", "")
                       .replaceAll("\u0650", "").replaceAll("\u0651", "").replaceAll("\u0652", "")
                       .replaceAll("\u0653", "").replaceAll("\u0654", "").replaceAll("\u0655", "")
                       .replaceAll("\u0656", "").replaceAll("\u0657", "").replaceAll("\u0658", "")
                       .replaceAll("\u0659", "").replaceAll("\u065a", "").replaceAll("\u065b", "")
                       .replaceAll("\u065c", "").replaceAll("\u065d", "").replaceAll("\u065e", "")
                       .replaceAll("\u065f", "").replaceAll("\u0670", "");
               // The query itself is not stripped, so a query that contains any removed mark can
               // never match through the Arabic name.
               if (!StringsKt.contains(name, query, true)) {
                  matches = false;
               }
            }

            if (matches) {
               list.add(surah);
            }
         }
      }

      // Called on every edit, even when the result is the same as the previous one.
      this.adapter.g(list);
   }

   /**
    * Only the final text matters, so the other two callbacks do nothing.
    */
   @Override
   public final void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
   }

   @Override
   public final void onTextChanged(CharSequence sequence, int start, int before, int count) {
   }

   public SurahSearchFilter(List<DataUiModel> surahs, SurahListAdapter adapter) {
      this.surahs = surahs;
      this.adapter = adapter;
   }
}
