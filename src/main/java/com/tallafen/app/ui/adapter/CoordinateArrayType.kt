/*
 * Lets Gson keep the nested list-of-Double-array type that erasure drops.
 */
package com.tallafen.app.ui.adapter

import com.google.gson.reflect.TypeToken

internal class CoordinateArrayType : TypeToken<ArrayList<ArrayList<Array<Double>>>>()
