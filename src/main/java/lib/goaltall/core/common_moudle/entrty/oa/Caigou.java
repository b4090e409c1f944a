package lib.goaltall.core.common_moudle.entrty.oa;

import lib.goaltall.core.common_moudle.model.PurchasingEntity;

/**
 * 采购申请：the purchase request as the 采购 lists and approvals name it; its fields are those of
 * {@link PurchasingEntity}.
 */
public class Caigou extends PurchasingEntity {
}
