/*
 * Builds the template file adapter when invoked. It starts empty, binds to rlvTemplateFile, and
 * uses TemplateFileItemChildClickListener for the download and share buttons.
 */
package com.galtevel.okrmanagement.mvp.ui.mine

class TemplateFileAdapterProvider(val activity: DrawUpContractDetailActivity): ()-> TemplateFileAdapter {
    override fun invoke(): TemplateFileAdapter {
        val templateAdapter = TemplateFileAdapter(ArrayList())
        templateAdapter.bindToRecyclerView(activity.mViewBinding.rlvTemplateFile)
        templateAdapter.setOnItemChildClickListener(TemplateFileItemChildClickListener(this, templateAdapter))
        return templateAdapter
    }

}
