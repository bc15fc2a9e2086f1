package velrotro

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** Activity-scoped state of the check sheet: the last lifecycle event it logged. */
class VelroTroViewModel : ViewModel() {
    val logger = MutableLiveData<String>()
}
