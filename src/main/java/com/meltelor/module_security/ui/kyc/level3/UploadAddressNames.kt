package com.meltelor.module_security.ui.kyc.level3

// The names the address upload callbacks use for the members of KycUploadAddressActivity, each
// joined to the member that does that job.

val KycUploadAddressActivity.contentAdapter get() = mContentAdapter

val KycUploadAddressActivity.adapterHelper get() = mAdapterHelper

/** Shows or removes the add footer for the current number of files. */
fun KycUploadAddressActivity.refreshUploadState() = refreshUploadFooter()

/** Uploads the chosen files (the adapter's whole list). */
fun KycUploadAddressActivity.handleSelectedPaths(paths: List<String>) = uploadFiles(paths)
