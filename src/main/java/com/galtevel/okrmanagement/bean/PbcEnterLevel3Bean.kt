/*
 * Plain leaf class with no stored fields; level-2 nodes hold these.
 */
package com.galtevel.okrmanagement.bean

class PbcEnterLevel3Bean(name: String)
