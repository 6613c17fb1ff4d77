/*
 * Parses a bank card recognition reply into a BankCardInfo. A non-zero error_code becomes an
 * ApiError; otherwise log_id and the fields under result are copied. Malformed JSON becomes
 * ApiError 283505 with the raw text.
 */
package request;

import org.json.JSONException;
import org.json.JSONObject;

import ai.vision.sdk.error.ApiError;
import app.auth.token.BankCardInfo;
import app.response.ResponseParser;

/**
 * Parser of the bank card reply. bank_card_type: 1 debit, 2 credit, anything else unknown.
 */
public class BankCardParams implements ResponseParser<BankCardInfo> {

    @Override
    public BankCardInfo parse(String content) throws ApiError {
        try {
            JSONObject obj = new JSONObject(content);
            if (obj.has("error_code") && obj.getInt("error_code") != 0) {
                throw new ApiError(obj.optInt("error_code"), obj.optString("error_msg"));
            }
            BankCardInfo result = new BankCardInfo();
            result.setLogId(obj.optLong("log_id"));
            // Without a result object only the log id is set, and the card fields keep the values
            // BankCardInfo starts with.
            JSONObject card = obj.optJSONObject("result");
            if (card != null) {
                result.setBankCardNumber(card.optString("bank_card_number"));
                result.setValidDate(card.optString("valid_date"));
                result.setBankName(card.optString("bank_name"));
                result.setHolderName(card.optString("holder_name"));
                // optInt gives 0 when the key is missing or not a number, and 0 maps to Unknown
                // like any value other than 1 or 2.
                int type = card.optInt("bank_card_type");
                result.setBankCardType(type == 1 ? BankCardInfo.BankCardType.Debit
                        : type == 2 ? BankCardInfo.BankCardType.Credit : BankCardInfo.BankCardType.Unknown);
            }
            return result;
        } catch (JSONException e) {
            throw new ApiError(283505, "Server illegal response " + content);
        }
    }
}
