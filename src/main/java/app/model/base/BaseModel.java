package app.model.base;

import java.io.Serializable;

// 模型基类
public class BaseModel implements Serializable {
}
