/*
 * Subclass that fixes ArrayList<InvoiceBean>, used to parse the invoice_list form field.
 */
package app.typetokens;

import com.velvorix.ai.wssp.mvvm.model.InvoiceBean;

import java.util.ArrayList;

import app.gson.TypeToken;

class InvoiceListType extends TypeToken<ArrayList<InvoiceBean>>
{
    public InvoiceListType() {}
}
