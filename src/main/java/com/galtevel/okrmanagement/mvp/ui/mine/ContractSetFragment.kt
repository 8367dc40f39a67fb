/*
 * A bottom-sheet dialog fragment that declares no members of its own.
 */
package com.galtevel.okrmanagement.mvp.ui.mine

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class ContractSetFragment : BottomSheetDialogFragment()
